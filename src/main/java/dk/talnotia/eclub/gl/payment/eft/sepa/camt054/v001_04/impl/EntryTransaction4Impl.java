/*
 * XML Type:  EntryTransaction4
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.054.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.EntryTransaction4
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.impl;
/**
 * An XML EntryTransaction4(@urn:iso:std:iso:20022:tech:xsd:camt.054.001.04).
 *
 * This is a complex type.
 */
public class EntryTransaction4Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.EntryTransaction4
{
    /**
     * Fixed serialization version, so Java does not derive one from this class's shape; the
     * transaction's child elements live in the store, not in fields of this class.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Only hands the schema type to the base class; every accessor below reaches its data through
     * get_store(), so this class keeps no per-element state of its own.
     */
    public EntryTransaction4Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified names that key every lookup in the element store. All use the camt.054.001.04
     * namespace, and a local part that matches no child makes the singular getters return null,
     * the isSet checks return false and the counts return zero.
     */
    private static final javax.xml.namespace.QName REFS$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "Refs");
    /**
     * Key for the amount, the one singular element in this class that has no isSet or unset
     * accessor.
     */
    private static final javax.xml.namespace.QName AMT$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "Amt");
    /**
     * Key for the credit/debit indicator, which is read and written as an enumeration value or as
     * its XML object rather than as a nested structure.
     */
    private static final javax.xml.namespace.QName CDTDBTIND$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "CdtDbtInd");
    private static final javax.xml.namespace.QName AMTDTLS$6 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "AmtDtls");
    /**
     * Key for the first repeating element; the same QName serves the list view, the array
     * accessors and the index-based insert and remove.
     */
    private static final javax.xml.namespace.QName AVLBTY$8 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "Avlbty");
    /**
     * Singular key; like every singular element here it is only ever read, written or removed at
     * index 0.
     */
    private static final javax.xml.namespace.QName BKTXCD$10 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "BkTxCd");
    private static final javax.xml.namespace.QName CHRGS$12 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "Chrgs");
    private static final javax.xml.namespace.QName INTRST$14 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "Intrst");
    private static final javax.xml.namespace.QName RLTDPTIES$16 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "RltdPties");
    private static final javax.xml.namespace.QName RLTDAGTS$18 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "RltdAgts");
    /**
     * Key for the purpose element, handled by the same find, count, set, add and remove pattern as
     * the other singular keys.
     */
    private static final javax.xml.namespace.QName PURP$20 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "Purp");
    /**
     * Key for a repeating element; count_elements with this name is what its list view reports as
     * size.
     */
    private static final javax.xml.namespace.QName RLTDRMTINF$22 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "RltdRmtInf");
    private static final javax.xml.namespace.QName RMTINF$24 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "RmtInf");
    private static final javax.xml.namespace.QName RLTDDTS$26 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "RltdDts");
    private static final javax.xml.namespace.QName RLTDPRIC$28 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "RltdPric");
    /**
     * Repeating key whose list view, like the others, re-reads the store on every call instead of
     * keeping a copy.
     */
    private static final javax.xml.namespace.QName RLTDQTIES$30 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "RltdQties");
    private static final javax.xml.namespace.QName FININSTRMID$32 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "FinInstrmId");
    private static final javax.xml.namespace.QName TAX$34 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "Tax");
    private static final javax.xml.namespace.QName RTRINF$36 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "RtrInf");
    private static final javax.xml.namespace.QName CORPACTN$38 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "CorpActn");
    private static final javax.xml.namespace.QName SFKPGACCT$40 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "SfkpgAcct");
    /**
     * Repeating key handled by the same list, array, insert and remove pattern as Avlbty.
     */
    private static final javax.xml.namespace.QName CSHDPST$42 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "CshDpst");
    private static final javax.xml.namespace.QName CARDTX$44 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "CardTx");
    /**
     * Key for the only free-text element, read and written either as a plain String or as a
     * Max500Text object.
     */
    private static final javax.xml.namespace.QName ADDTLTXINF$46 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "AddtlTxInf");
    /**
     * Last repeating key; its accessors at the end of the class follow the same pattern as Avlbty.
     */
    private static final javax.xml.namespace.QName SPLMTRYDATA$48 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "SplmtryData");
    
    
    /**
     * Gets the "Refs" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionReferences3 getRefs()
    {
        // Holds the document's monitor for the whole lookup, so another thread using the same
        // document cannot change the children between the orphan check and the find.
        synchronized (monitor())
        {
            // Fails before the store is touched if this object has been detached from its
            // document; every synchronized accessor below makes the same check first.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionReferences3 target = null;
            // Index 0 selects the first Refs child; the cast relies on the schema type binding
            // that element to TransactionReferences3.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionReferences3)get_store().find_element_user(REFS$0, 0);
            // Both branches return the same reference, so the caller gets null when no Refs child
            // exists and the stored child otherwise.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Refs" element
     */
    public boolean isSetRefs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts Refs children rather than fetching one: zero gives false, one or more gives
            // true.
            return get_store().count_elements(REFS$0) != 0;
        }
    }
    
    /**
     * Sets the "Refs" element
     */
    public void setRefs(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionReferences3 refs)
    {
        // The singleton helper writes into the first Refs child and creates it when none exists,
        // so repeated calls keep one element instead of adding a new one each time.
        generatedSetterHelperImpl(refs, REFS$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Refs" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionReferences3 addNewRefs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionReferences3 target = null;
            // Appends a new empty Refs child without checking whether one already exists, while
            // getRefs, setRefs and unsetRefs only ever use index 0.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionReferences3)get_store().add_element_user(REFS$0);
            return target;
        }
    }
    
    /**
     * Unsets the "Refs" element
     */
    public void unsetRefs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the child at index 0, the same one getRefs returns.
            get_store().remove_element(REFS$0, 0);
        }
    }
    
    /**
     * Gets the "Amt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ActiveOrHistoricCurrencyAndAmount getAmt()
    {
        // Same locked find as getRefs; it returns null when the Amt child is missing, even though
        // this class offers no way to remove it.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ActiveOrHistoricCurrencyAndAmount target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ActiveOrHistoricCurrencyAndAmount)get_store().find_element_user(AMT$2, 0);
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
    public void setAmt(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ActiveOrHistoricCurrencyAndAmount amt)
    {
        // Amt is written through the singleton helper, which reuses the first Amt child or creates
        // it, so setting twice leaves one element holding the latest value.
        generatedSetterHelperImpl(amt, AMT$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Amt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ActiveOrHistoricCurrencyAndAmount addNewAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ActiveOrHistoricCurrencyAndAmount target = null;
            // Appends without looking for an existing Amt child; setAmt or getAmt are the
            // accessors that reuse one already present.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ActiveOrHistoricCurrencyAndAmount)get_store().add_element_user(AMT$2);
            return target;
        }
    }
    
    /**
     * Gets the "CdtDbtInd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CreditDebitCode.Enum getCdtDbtInd()
    {
        // Reads the indicator through the SimpleValue view of the child, so the caller gets the
        // enumeration constant rather than the XML object.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Cast to SimpleValue instead of CreditDebitCode because only the enumeration value is
            // read here.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CDTDBTIND$4, 0);
            if (target == null)
            {
                return null;
            }
            // The missing-child case has already returned null, so this line only runs when an
            // indicator element exists.
            return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CreditDebitCode.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "CdtDbtInd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CreditDebitCode xgetCdtDbtInd()
    {
        // Returns the typed XML object itself, or null when absent, so callers can inspect the
        // element before reading it as an enumeration constant.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CreditDebitCode target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CreditDebitCode)get_store().find_element_user(CDTDBTIND$4, 0);
            return target;
        }
    }
    
    /**
     * Sets the "CdtDbtInd" element
     */
    public void setCdtDbtInd(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CreditDebitCode.Enum cdtDbtInd)
    {
        // Find-or-create order: the first call adds the indicator and later calls overwrite that
        // same child, so the element is never duplicated by this setter.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CDTDBTIND$4, 0);
            if (target == null)
            {
                // Only reached when no indicator exists yet, for example on a freshly added
                // transaction; the new child stays empty until the next line assigns it.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CDTDBTIND$4);
            }
            // Assigns the enumeration constant to whichever child the lookup or the add produced.
            target.setEnumValue(cdtDbtInd);
        }
    }
    
    /**
     * Sets (as xml) the "CdtDbtInd" element
     */
    public void xsetCdtDbtInd(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CreditDebitCode cdtDbtInd)
    {
        // XML-typed twin of setCdtDbtInd with the same find-or-create order, taking the value from
        // a CreditDebitCode object instead of an enumeration constant.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CreditDebitCode target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CreditDebitCode)get_store().find_element_user(CDTDBTIND$4, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CreditDebitCode)get_store().add_element_user(CDTDBTIND$4);
            }
            // Assigns the argument's value to the child found or added above.
            target.set(cdtDbtInd);
        }
    }
    
    /**
     * Gets the "AmtDtls" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchange3 getAmtDtls()
    {
        // Optional element; like the other singular getters it yields the first AmtDtls child or
        // null.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchange3 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchange3)get_store().find_element_user(AMTDTLS$6, 0);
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
            // Gives the same answer as getAmtDtls() != null without returning the object.
            return get_store().count_elements(AMTDTLS$6) != 0;
        }
    }
    
    /**
     * Sets the "AmtDtls" element
     */
    public void setAmtDtls(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchange3 amtDtls)
    {
        // Writes into the existing first AmtDtls child, or creates it when absent, through the
        // singleton helper.
        generatedSetterHelperImpl(amtDtls, AMTDTLS$6, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "AmtDtls" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchange3 addNewAmtDtls()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchange3 target = null;
            // Appends a fresh empty AmtDtls for the caller to fill in; the returned object is the
            // stored child, so its setters write straight into this transaction's document.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchange3)get_store().add_element_user(AMTDTLS$6);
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
            // Drops the first AmtDtls child; isSetAmtDtls is false afterwards if that was the only
            // one.
            get_store().remove_element(AMTDTLS$6, 0);
        }
    }
    
    /**
     * Gets a List of "Avlbty" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashBalanceAvailability2> getAvlbtyList()
    {
        // Local AbstractList that stores nothing itself: every operation delegates to the indexed
        // Avlbty accessors, so it always reflects the current children and changes made through it
        // go straight into the document.
        final class AvlbtyList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashBalanceAvailability2>
        {
            /**
             * get delegates to the indexed getter, so an index with no element raises
             * IndexOutOfBoundsException, as the List contract requires.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashBalanceAvailability2 get(int i)
                { return EntryTransaction4Impl.this.getAvlbtyArray(i); }
            
            /**
             * Reads the old element before writing the new value at the same index; each of the
             * two delegated calls takes the monitor on its own.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashBalanceAvailability2 set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashBalanceAvailability2 o)
            {
                dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashBalanceAvailability2 old = EntryTransaction4Impl.this.getAvlbtyArray(i);
                EntryTransaction4Impl.this.setAvlbtyArray(i, o);
                return old;
            }
            
            /**
             * Inserts an empty Avlbty at position i and then sets it from o, so the list grows by
             * one and later elements shift up: adding at 1 to [A, B] gives [A, o, B].
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashBalanceAvailability2 o)
                { EntryTransaction4Impl.this.insertNewAvlbty(i).set(o); }
            
            /**
             * Fetches the element first so it can be returned after the store removes it; that
             * fetch also raises IndexOutOfBoundsException for a bad index before anything is
             * removed.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashBalanceAvailability2 remove(int i)
            {
                dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashBalanceAvailability2 old = EntryTransaction4Impl.this.getAvlbtyArray(i);
                EntryTransaction4Impl.this.removeAvlbty(i);
                return old;
            }
            
            /**
             * Size is recounted from the store on every call, so the view and its iterator follow
             * additions and removals made through the other Avlbty accessors.
             */
            @Override
            public int size()
                { return EntryTransaction4Impl.this.sizeOfAvlbtyArray(); }
            
        }
        
        // Only the creation of the view is locked; the view itself holds no lock between its
        // calls.
        synchronized (monitor())
        {
            check_orphaned();
            // A new view object per call; two views from separate calls still read and write the
            // same children.
            return new AvlbtyList();
        }
    }
    
    /**
     * Gets array of all "Avlbty" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashBalanceAvailability2[] getAvlbtyArray()
    {
        // Snapshot copy: unlike the list view, later changes to the children do not change this
        // array's length or order.
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashBalanceAvailability2> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashBalanceAvailability2>();
            // Collects every Avlbty child, in document order, into the temporary list.
            get_store().find_all_element_users(AVLBTY$8, targetList);
            // Sized exactly to the match count, so with no Avlbty children the result is an empty
            // array, never null.
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashBalanceAvailability2[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashBalanceAvailability2[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "Avlbty" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashBalanceAvailability2 getAvlbtyArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashBalanceAvailability2 target = null;
            // Looks up the i-th Avlbty child; with two children, indices 0 and 1 are found and
            // index 2 comes back null.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashBalanceAvailability2)get_store().find_element_user(AVLBTY$8, i);
            if (target == null)
            {
                // A missing index becomes IndexOutOfBoundsException here rather than a null
                // return, which is what lets the list view keep the List contract.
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
            // Counts only children named Avlbty; the transaction's other elements do not affect
            // the result.
            return get_store().count_elements(AVLBTY$8);
        }
    }
    
    /**
     * Sets array of all "Avlbty" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setAvlbtyArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashBalanceAvailability2[] avlbtyArray)
    {
        // The orphan check runs first, so a detached object fails before any Avlbty child is
        // touched.
        check_orphaned();
        // The helper makes the Avlbty sequence match the array, so the count afterwards equals the
        // array length: three items over five existing children leave three.
        arraySetterHelper(avlbtyArray, AVLBTY$8);
    }
    
    /**
     * Sets ith "Avlbty" element
     */
    public void setAvlbtyArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashBalanceAvailability2 avlbty)
    {
        // Array-item mode writes into the existing i-th child and does not create one, so i must
        // be below sizeOfAvlbtyArray(); insertNewAvlbty or addNewAvlbty are the ways to grow the
        // sequence.
        generatedSetterHelperImpl(avlbty, AVLBTY$8, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Avlbty" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashBalanceAvailability2 insertNewAvlbty(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashBalanceAvailability2 target = null;
            // Inserts an empty child at position i and shifts the old i-th and later children up
            // by one; the returned object is then filled by the caller or by the list view's add.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashBalanceAvailability2)get_store().insert_element_user(AVLBTY$8, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Avlbty" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashBalanceAvailability2 addNewAvlbty()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashBalanceAvailability2 target = null;
            // Appends after the last Avlbty, so the new element's index equals the count before
            // the call, for example 2 when two existed.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashBalanceAvailability2)get_store().add_element_user(AVLBTY$8);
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
            // Removes the i-th child; those after it shift down, so removing 0 from [A, B] leaves
            // B at index 0.
            get_store().remove_element(AVLBTY$8, i);
        }
    }
    
    /**
     * Gets the "BkTxCd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BankTransactionCodeStructure4 getBkTxCd()
    {
        // Returns the first BkTxCd child or null; a returned object is the stored child, so edits
        // through it change this transaction.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BankTransactionCodeStructure4 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BankTransactionCodeStructure4)get_store().find_element_user(BKTXCD$10, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "BkTxCd" element
     */
    public boolean isSetBkTxCd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True as soon as one BkTxCd child exists.
            return get_store().count_elements(BKTXCD$10) != 0;
        }
    }
    
    /**
     * Sets the "BkTxCd" element
     */
    public void setBkTxCd(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BankTransactionCodeStructure4 bkTxCd)
    {
        // Creates BkTxCd on first use and overwrites it afterwards, through the same singleton
        // helper as setRefs.
        generatedSetterHelperImpl(bkTxCd, BKTXCD$10, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "BkTxCd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BankTransactionCodeStructure4 addNewBkTxCd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BankTransactionCodeStructure4 target = null;
            // Appends unconditionally; calling it after setBkTxCd leaves a second BkTxCd child,
            // and getBkTxCd keeps returning the one at index 0.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BankTransactionCodeStructure4)get_store().add_element_user(BKTXCD$10);
            return target;
        }
    }
    
    /**
     * Unsets the "BkTxCd" element
     */
    public void unsetBkTxCd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the BkTxCd at index 0, the one the getter and setter use.
            get_store().remove_element(BKTXCD$10, 0);
        }
    }
    
    /**
     * Gets the "Chrgs" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Charges4 getChrgs()
    {
        // Only the first Chrgs child is ever returned by this getter; null means there is none.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Charges4 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Charges4)get_store().find_element_user(CHRGS$12, 0);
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
            // Compares the Chrgs count with zero, so it reports true whether one or several Chrgs
            // children exist.
            return get_store().count_elements(CHRGS$12) != 0;
        }
    }
    
    /**
     * Sets the "Chrgs" element
     */
    public void setChrgs(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Charges4 chrgs)
    {
        // Singleton mode: finds Chrgs at index 0 or adds it, then writes the given value there.
        generatedSetterHelperImpl(chrgs, CHRGS$12, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Chrgs" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Charges4 addNewChrgs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Charges4 target = null;
            // The new empty Chrgs goes after any existing Chrgs children and is returned for the
            // caller to populate.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Charges4)get_store().add_element_user(CHRGS$12);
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
            // Removes only index 0; any further Chrgs children remain and the next one becomes the
            // first.
            get_store().remove_element(CHRGS$12, 0);
        }
    }
    
    /**
     * Gets the "Intrst" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionInterest3 getIntrst()
    {
        // Reads the first Intrst child, returning null when the transaction has none.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionInterest3 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionInterest3)get_store().find_element_user(INTRST$14, 0);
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
            // Zero Intrst children gives false; any positive count gives true.
            return get_store().count_elements(INTRST$14) != 0;
        }
    }
    
    /**
     * Sets the "Intrst" element
     */
    public void setIntrst(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionInterest3 intrst)
    {
        // Singleton helper again, so setIntrst on a transaction without Intrst adds the element
        // and a second call overwrites it.
        generatedSetterHelperImpl(intrst, INTRST$14, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Intrst" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionInterest3 addNewIntrst()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionInterest3 target = null;
            // Appends an empty TransactionInterest3 and returns the stored child for the caller to
            // populate.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionInterest3)get_store().add_element_user(INTRST$14);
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
            // Removes the first Intrst child; getIntrst then returns null if it was the only one.
            get_store().remove_element(INTRST$14, 0);
        }
    }
    
    /**
     * Gets the "RltdPties" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionParties3 getRltdPties()
    {
        // First RltdPties child or null, under the same lock and orphan check as the other
        // singular getters.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionParties3 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionParties3)get_store().find_element_user(RLTDPTIES$16, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "RltdPties" element
     */
    public boolean isSetRltdPties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test for RltdPties by count, without building the child object.
            return get_store().count_elements(RLTDPTIES$16) != 0;
        }
    }
    
    /**
     * Sets the "RltdPties" element
     */
    public void setRltdPties(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionParties3 rltdPties)
    {
        // Writes into the first RltdPties child, creating it first when absent.
        generatedSetterHelperImpl(rltdPties, RLTDPTIES$16, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "RltdPties" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionParties3 addNewRltdPties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionParties3 target = null;
            // Appends a new empty RltdPties; the returned object is the stored child itself.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionParties3)get_store().add_element_user(RLTDPTIES$16);
            return target;
        }
    }
    
    /**
     * Unsets the "RltdPties" element
     */
    public void unsetRltdPties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes RltdPties at index 0, matching the index the getter and setter use.
            get_store().remove_element(RLTDPTIES$16, 0);
        }
    }
    
    /**
     * Gets the "RltdAgts" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionAgents3 getRltdAgts()
    {
        // Same find-at-index-0 pattern; the cast assumes the schema types this child as
        // TransactionAgents3.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionAgents3 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionAgents3)get_store().find_element_user(RLTDAGTS$18, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "RltdAgts" element
     */
    public boolean isSetRltdAgts()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Any positive RltdAgts count gives true.
            return get_store().count_elements(RLTDAGTS$18) != 0;
        }
    }
    
    /**
     * Sets the "RltdAgts" element
     */
    public void setRltdAgts(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionAgents3 rltdAgts)
    {
        // Singleton mode keeps a single RltdAgts child when it is set repeatedly.
        generatedSetterHelperImpl(rltdAgts, RLTDAGTS$18, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "RltdAgts" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionAgents3 addNewRltdAgts()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionAgents3 target = null;
            // Appends without checking isSetRltdAgts first.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionAgents3)get_store().add_element_user(RLTDAGTS$18);
            return target;
        }
    }
    
    /**
     * Unsets the "RltdAgts" element
     */
    public void unsetRltdAgts()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first RltdAgts child; isSetRltdAgts is false afterwards if none remain.
            get_store().remove_element(RLTDAGTS$18, 0);
        }
    }
    
    /**
     * Gets the "Purp" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Purpose2Choice getPurp()
    {
        // Returns the Purpose2Choice child at index 0, or null when the transaction has none.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Purpose2Choice target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Purpose2Choice)get_store().find_element_user(PURP$20, 0);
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
            // Count-based presence test for Purp.
            return get_store().count_elements(PURP$20) != 0;
        }
    }
    
    /**
     * Sets the "Purp" element
     */
    public void setPurp(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Purpose2Choice purp)
    {
        // Creates or overwrites the first Purp child through the singleton helper.
        generatedSetterHelperImpl(purp, PURP$20, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Purp" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Purpose2Choice addNewPurp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Purpose2Choice target = null;
            // Appends an empty Purp child and returns it, without checking for an existing one.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Purpose2Choice)get_store().add_element_user(PURP$20);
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
            // Removes the Purp child at index 0.
            get_store().remove_element(PURP$20, 0);
        }
    }
    
    /**
     * Gets a List of "RltdRmtInf" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.RemittanceLocation2> getRltdRmtInfList()
    {
        // Second live list view, built the same way as the Avlbty one but bound to the RltdRmtInf
        // accessors, so it copies nothing and reflects the current children.
        final class RltdRmtInfList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.RemittanceLocation2>
        {
            /**
             * Out-of-range indexes surface as IndexOutOfBoundsException from
             * getRltdRmtInfArray(i).
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.RemittanceLocation2 get(int i)
                { return EntryTransaction4Impl.this.getRltdRmtInfArray(i); }
            
            /**
             * Returns the element read before the write; the read and the write lock separately.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.RemittanceLocation2 set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.RemittanceLocation2 o)
            {
                dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.RemittanceLocation2 old = EntryTransaction4Impl.this.getRltdRmtInfArray(i);
                EntryTransaction4Impl.this.setRltdRmtInfArray(i, o);
                return old;
            }
            
            /**
             * Insert then set: the empty child created at i receives o's value, and later children
             * shift up by one.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.RemittanceLocation2 o)
                { EntryTransaction4Impl.this.insertNewRltdRmtInf(i).set(o); }
            
            /**
             * Reads before removing so the removed element can be handed back.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.RemittanceLocation2 remove(int i)
            {
                dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.RemittanceLocation2 old = EntryTransaction4Impl.this.getRltdRmtInfArray(i);
                EntryTransaction4Impl.this.removeRltdRmtInf(i);
                return old;
            }
            
            /**
             * Counts the RltdRmtInf children afresh on every call.
             */
            @Override
            public int size()
                { return EntryTransaction4Impl.this.sizeOfRltdRmtInfArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            // A fresh view each call; it holds no copy of the children.
            return new RltdRmtInfList();
        }
    }
    
    /**
     * Gets array of all "RltdRmtInf" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.RemittanceLocation2[] getRltdRmtInfArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.RemittanceLocation2> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.RemittanceLocation2>();
            // Fills the temporary list with every RltdRmtInf child in document order.
            get_store().find_all_element_users(RLTDRMTINF$22, targetList);
            // Exact-size array, so zero children yields a zero-length array rather than null.
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.RemittanceLocation2[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.RemittanceLocation2[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "RltdRmtInf" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.RemittanceLocation2 getRltdRmtInfArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.RemittanceLocation2 target = null;
            // The store returns null for an index past the end, for example 3 when three children
            // exist, and the next check turns that into an exception.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.RemittanceLocation2)get_store().find_element_user(RLTDRMTINF$22, i);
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
            // Number of RltdRmtInf children, zero when there are none.
            return get_store().count_elements(RLTDRMTINF$22);
        }
    }
    
    /**
     * Sets array of all "RltdRmtInf" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setRltdRmtInfArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.RemittanceLocation2[] rltdRmtInfArray)
    {
        check_orphaned();
        // Replaces the whole RltdRmtInf sequence with the array's contents after the orphan check,
        // leaving as many children as the array has entries.
        arraySetterHelper(rltdRmtInfArray, RLTDRMTINF$22);
    }
    
    /**
     * Sets ith "RltdRmtInf" element
     */
    public void setRltdRmtInfArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.RemittanceLocation2 rltdRmtInf)
    {
        // Overwrites the existing i-th child only; it does not extend the sequence.
        generatedSetterHelperImpl(rltdRmtInf, RLTDRMTINF$22, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "RltdRmtInf" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.RemittanceLocation2 insertNewRltdRmtInf(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.RemittanceLocation2 target = null;
            // Inserts an empty RltdRmtInf at i; the former i-th child moves to i + 1.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.RemittanceLocation2)get_store().insert_element_user(RLTDRMTINF$22, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "RltdRmtInf" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.RemittanceLocation2 addNewRltdRmtInf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.RemittanceLocation2 target = null;
            // Appends, so the new element's index equals the previous sizeOfRltdRmtInfArray().
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.RemittanceLocation2)get_store().add_element_user(RLTDRMTINF$22);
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
            // Removes the i-th child; every later index decreases by one.
            get_store().remove_element(RLTDRMTINF$22, i);
        }
    }
    
    /**
     * Gets the "RmtInf" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.RemittanceInformation7 getRmtInf()
    {
        // First RmtInf child, or null when the transaction has none.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.RemittanceInformation7 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.RemittanceInformation7)get_store().find_element_user(RMTINF$24, 0);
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
            // True once at least one RmtInf child exists.
            return get_store().count_elements(RMTINF$24) != 0;
        }
    }
    
    /**
     * Sets the "RmtInf" element
     */
    public void setRmtInf(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.RemittanceInformation7 rmtInf)
    {
        // Singleton helper: the first RmtInf is created on the first call and overwritten on later
        // ones.
        generatedSetterHelperImpl(rmtInf, RMTINF$24, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "RmtInf" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.RemittanceInformation7 addNewRmtInf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.RemittanceInformation7 target = null;
            // Appends an empty RmtInf even when one is already present; the getter still reads
            // index 0.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.RemittanceInformation7)get_store().add_element_user(RMTINF$24);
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
            get_store().remove_element(RMTINF$24, 0);
        }
    }
    
    /**
     * Gets the "RltdDts" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionDates2 getRltdDts()
    {
        // First RltdDts child or null, read under the document's monitor.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionDates2 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionDates2)get_store().find_element_user(RLTDDTS$26, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "RltdDts" element
     */
    public boolean isSetRltdDts()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test for RltdDts by comparing its count with zero.
            return get_store().count_elements(RLTDDTS$26) != 0;
        }
    }
    
    /**
     * Sets the "RltdDts" element
     */
    public void setRltdDts(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionDates2 rltdDts)
    {
        // Creates RltdDts when missing, otherwise overwrites the child at index 0.
        generatedSetterHelperImpl(rltdDts, RLTDDTS$26, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "RltdDts" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionDates2 addNewRltdDts()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionDates2 target = null;
            // Appends a new empty TransactionDates2 and returns the stored child.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionDates2)get_store().add_element_user(RLTDDTS$26);
            return target;
        }
    }
    
    /**
     * Unsets the "RltdDts" element
     */
    public void unsetRltdDts()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the RltdDts child at index 0.
            get_store().remove_element(RLTDDTS$26, 0);
        }
    }
    
    /**
     * Gets the "RltdPric" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionPrice3Choice getRltdPric()
    {
        // Returns the first RltdPric child or null; the cast relies on the schema typing it as
        // TransactionPrice3Choice.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionPrice3Choice target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionPrice3Choice)get_store().find_element_user(RLTDPRIC$28, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "RltdPric" element
     */
    public boolean isSetRltdPric()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one RltdPric child exists.
            return get_store().count_elements(RLTDPRIC$28) != 0;
        }
    }
    
    /**
     * Sets the "RltdPric" element
     */
    public void setRltdPric(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionPrice3Choice rltdPric)
    {
        // Writes into the first RltdPric child, creating it first when absent.
        generatedSetterHelperImpl(rltdPric, RLTDPRIC$28, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "RltdPric" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionPrice3Choice addNewRltdPric()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionPrice3Choice target = null;
            // Appends an empty RltdPric without checking for an existing one.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionPrice3Choice)get_store().add_element_user(RLTDPRIC$28);
            return target;
        }
    }
    
    /**
     * Unsets the "RltdPric" element
     */
    public void unsetRltdPric()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first RltdPric child.
            get_store().remove_element(RLTDPRIC$28, 0);
        }
    }
    
    /**
     * Gets a List of "RltdQties" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionQuantities2Choice> getRltdQtiesList()
    {
        // Third live list view, delegating to the RltdQties accessors; it keeps no copy, so reads
        // always see the current children and writes go straight into the document.
        final class RltdQtiesList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionQuantities2Choice>
        {
            /**
             * An index with no RltdQties child raises IndexOutOfBoundsException through the
             * indexed getter.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionQuantities2Choice get(int i)
                { return EntryTransaction4Impl.this.getRltdQtiesArray(i); }
            
            /**
             * Captures the element at i, then writes o at the same index and returns the captured
             * one.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionQuantities2Choice set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionQuantities2Choice o)
            {
                dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionQuantities2Choice old = EntryTransaction4Impl.this.getRltdQtiesArray(i);
                EntryTransaction4Impl.this.setRltdQtiesArray(i, o);
                return old;
            }
            
            /**
             * Creates an empty child at i, then fills it from o; adding at 0 to [A] gives [o, A].
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionQuantities2Choice o)
                { EntryTransaction4Impl.this.insertNewRltdQties(i).set(o); }
            
            /**
             * The element is read before removal so it can be returned, and a bad index fails
             * before anything changes.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionQuantities2Choice remove(int i)
            {
                dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionQuantities2Choice old = EntryTransaction4Impl.this.getRltdQtiesArray(i);
                EntryTransaction4Impl.this.removeRltdQties(i);
                return old;
            }
            
            /**
             * Recounted from the store each time it is asked.
             */
            @Override
            public int size()
                { return EntryTransaction4Impl.this.sizeOfRltdQtiesArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            // Only the creation of this view runs under the lock; each later call on it locks on
            // its own.
            return new RltdQtiesList();
        }
    }
    
    /**
     * Gets array of all "RltdQties" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionQuantities2Choice[] getRltdQtiesArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionQuantities2Choice> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionQuantities2Choice>();
            // Gathers every RltdQties child, in document order, into the temporary list.
            get_store().find_all_element_users(RLTDQTIES$30, targetList);
            // Exact-size array; no RltdQties children gives an empty array.
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionQuantities2Choice[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionQuantities2Choice[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "RltdQties" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionQuantities2Choice getRltdQtiesArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionQuantities2Choice target = null;
            // Looks up the i-th RltdQties child; a null result means i is at or past the count.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionQuantities2Choice)get_store().find_element_user(RLTDQTIES$30, i);
            if (target == null)
            {
                // Turns a missing index into IndexOutOfBoundsException instead of returning null.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "RltdQties" element
     */
    public int sizeOfRltdQtiesArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only RltdQties children.
            return get_store().count_elements(RLTDQTIES$30);
        }
    }
    
    /**
     * Sets array of all "RltdQties" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setRltdQtiesArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionQuantities2Choice[] rltdQtiesArray)
    {
        check_orphaned();
        // The helper leaves the RltdQties sequence matching the array, after the orphan check has
        // passed.
        arraySetterHelper(rltdQtiesArray, RLTDQTIES$30);
    }
    
    /**
     * Sets ith "RltdQties" element
     */
    public void setRltdQtiesArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionQuantities2Choice rltdQties)
    {
        // Array-item mode only overwrites an existing child, so i must be below
        // sizeOfRltdQtiesArray().
        generatedSetterHelperImpl(rltdQties, RLTDQTIES$30, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "RltdQties" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionQuantities2Choice insertNewRltdQties(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionQuantities2Choice target = null;
            // Inserts an empty child at i; children from i onward move up one position.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionQuantities2Choice)get_store().insert_element_user(RLTDQTIES$30, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "RltdQties" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionQuantities2Choice addNewRltdQties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionQuantities2Choice target = null;
            // Appends after the last RltdQties child; its index equals the count before the call.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionQuantities2Choice)get_store().add_element_user(RLTDQTIES$30);
            return target;
        }
    }
    
    /**
     * Removes the ith "RltdQties" element
     */
    public void removeRltdQties(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the i-th RltdQties child; later ones shift down one position.
            get_store().remove_element(RLTDQTIES$30, i);
        }
    }
    
    /**
     * Gets the "FinInstrmId" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.SecurityIdentification14 getFinInstrmId()
    {
        // First FinInstrmId child or null, read under the same lock and orphan check as the other
        // getters.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.SecurityIdentification14 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.SecurityIdentification14)get_store().find_element_user(FININSTRMID$32, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "FinInstrmId" element
     */
    public boolean isSetFinInstrmId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when the FinInstrmId count is above zero.
            return get_store().count_elements(FININSTRMID$32) != 0;
        }
    }
    
    /**
     * Sets the "FinInstrmId" element
     */
    public void setFinInstrmId(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.SecurityIdentification14 finInstrmId)
    {
        // Singleton helper: creates FinInstrmId on first use and overwrites it afterwards.
        generatedSetterHelperImpl(finInstrmId, FININSTRMID$32, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "FinInstrmId" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.SecurityIdentification14 addNewFinInstrmId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.SecurityIdentification14 target = null;
            // Appends an empty SecurityIdentification14 and returns it for the caller to populate.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.SecurityIdentification14)get_store().add_element_user(FININSTRMID$32);
            return target;
        }
    }
    
    /**
     * Unsets the "FinInstrmId" element
     */
    public void unsetFinInstrmId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the FinInstrmId child at index 0.
            get_store().remove_element(FININSTRMID$32, 0);
        }
    }
    
    /**
     * Gets the "Tax" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TaxInformation3 getTax()
    {
        // Returns the first Tax child, or null when the transaction carries none.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TaxInformation3 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TaxInformation3)get_store().find_element_user(TAX$34, 0);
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
            // Presence test for Tax by count.
            return get_store().count_elements(TAX$34) != 0;
        }
    }
    
    /**
     * Sets the "Tax" element
     */
    public void setTax(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TaxInformation3 tax)
    {
        // Writes into the first Tax child, creating it when absent, so repeated calls keep one Tax
        // element.
        generatedSetterHelperImpl(tax, TAX$34, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Tax" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TaxInformation3 addNewTax()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TaxInformation3 target = null;
            // Appends a new empty Tax child regardless of whether one already exists.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TaxInformation3)get_store().add_element_user(TAX$34);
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
            // Removes only the first Tax child.
            get_store().remove_element(TAX$34, 0);
        }
    }
    
    /**
     * Gets the "RtrInf" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PaymentReturnReason2 getRtrInf()
    {
        // First RtrInf child or null; the returned object is the stored child, so edits through it
        // change this transaction.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PaymentReturnReason2 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PaymentReturnReason2)get_store().find_element_user(RTRINF$36, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "RtrInf" element
     */
    public boolean isSetRtrInf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True once any RtrInf child exists.
            return get_store().count_elements(RTRINF$36) != 0;
        }
    }
    
    /**
     * Sets the "RtrInf" element
     */
    public void setRtrInf(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PaymentReturnReason2 rtrInf)
    {
        // Creates or overwrites the first RtrInf child through the singleton helper.
        generatedSetterHelperImpl(rtrInf, RTRINF$36, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "RtrInf" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PaymentReturnReason2 addNewRtrInf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PaymentReturnReason2 target = null;
            // Appends an empty PaymentReturnReason2 and returns the stored child.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PaymentReturnReason2)get_store().add_element_user(RTRINF$36);
            return target;
        }
    }
    
    /**
     * Unsets the "RtrInf" element
     */
    public void unsetRtrInf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the RtrInf child at index 0; isSetRtrInf is false afterwards if it was the
            // only one.
            get_store().remove_element(RTRINF$36, 0);
        }
    }
    
    /**
     * Gets the "CorpActn" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CorporateAction9 getCorpActn()
    {
        // Returns the CorporateAction9 child at index 0, or null.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CorporateAction9 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CorporateAction9)get_store().find_element_user(CORPACTN$38, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "CorpActn" element
     */
    public boolean isSetCorpActn()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Count-based presence test for CorpActn.
            return get_store().count_elements(CORPACTN$38) != 0;
        }
    }
    
    /**
     * Sets the "CorpActn" element
     */
    public void setCorpActn(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CorporateAction9 corpActn)
    {
        // Singleton helper: one CorpActn child is created on the first call and overwritten on
        // later ones.
        generatedSetterHelperImpl(corpActn, CORPACTN$38, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "CorpActn" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CorporateAction9 addNewCorpActn()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CorporateAction9 target = null;
            // Appends without checking isSetCorpActn first; getCorpActn still reads index 0.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CorporateAction9)get_store().add_element_user(CORPACTN$38);
            return target;
        }
    }
    
    /**
     * Unsets the "CorpActn" element
     */
    public void unsetCorpActn()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first CorpActn child.
            get_store().remove_element(CORPACTN$38, 0);
        }
    }
    
    /**
     * Gets the "SfkpgAcct" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.SecuritiesAccount13 getSfkpgAcct()
    {
        // First SfkpgAcct child or null under the document's monitor.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.SecuritiesAccount13 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.SecuritiesAccount13)get_store().find_element_user(SFKPGACCT$40, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "SfkpgAcct" element
     */
    public boolean isSetSfkpgAcct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one SfkpgAcct child exists.
            return get_store().count_elements(SFKPGACCT$40) != 0;
        }
    }
    
    /**
     * Sets the "SfkpgAcct" element
     */
    public void setSfkpgAcct(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.SecuritiesAccount13 sfkpgAcct)
    {
        // Writes into the first SfkpgAcct child, creating it first when absent.
        generatedSetterHelperImpl(sfkpgAcct, SFKPGACCT$40, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "SfkpgAcct" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.SecuritiesAccount13 addNewSfkpgAcct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.SecuritiesAccount13 target = null;
            // Appends an empty SecuritiesAccount13 and returns the stored child.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.SecuritiesAccount13)get_store().add_element_user(SFKPGACCT$40);
            return target;
        }
    }
    
    /**
     * Unsets the "SfkpgAcct" element
     */
    public void unsetSfkpgAcct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the SfkpgAcct child at index 0.
            get_store().remove_element(SFKPGACCT$40, 0);
        }
    }
    
    /**
     * Gets a List of "CshDpst" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashDeposit1> getCshDpstList()
    {
        // Fourth live list view, bound to the CshDpst accessors; like the others it copies nothing
        // and every call goes to the store.
        final class CshDpstList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashDeposit1>
        {
            /**
             * Delegates to the indexed getter, which throws IndexOutOfBoundsException for an index
             * with no child.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashDeposit1 get(int i)
                { return EntryTransaction4Impl.this.getCshDpstArray(i); }
            
            /**
             * Returns the previous element read at i before the new value is written there; the
             * read and the write lock separately.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashDeposit1 set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashDeposit1 o)
            {
                dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashDeposit1 old = EntryTransaction4Impl.this.getCshDpstArray(i);
                EntryTransaction4Impl.this.setCshDpstArray(i, o);
                return old;
            }
            
            /**
             * Inserts an empty CshDpst at i and sets it from o, so the list grows by one.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashDeposit1 o)
                { EntryTransaction4Impl.this.insertNewCshDpst(i).set(o); }
            
            /**
             * Reads the element at i, removes it from the store and returns what was read.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashDeposit1 remove(int i)
            {
                dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashDeposit1 old = EntryTransaction4Impl.this.getCshDpstArray(i);
                EntryTransaction4Impl.this.removeCshDpst(i);
                return old;
            }
            
            /**
             * Counts the CshDpst children on every call.
             */
            @Override
            public int size()
                { return EntryTransaction4Impl.this.sizeOfCshDpstArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            // Each call creates a new view over the same children.
            return new CshDpstList();
        }
    }
    
    /**
     * Gets array of all "CshDpst" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashDeposit1[] getCshDpstArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashDeposit1> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashDeposit1>();
            // Collects every CshDpst child in document order.
            get_store().find_all_element_users(CSHDPST$42, targetList);
            // Exact-size array, empty rather than null when there are no CshDpst children.
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashDeposit1[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashDeposit1[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "CshDpst" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashDeposit1 getCshDpstArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashDeposit1 target = null;
            // With one CshDpst child, index 0 is found and index 1 returns null, which the next
            // check turns into an exception.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashDeposit1)get_store().find_element_user(CSHDPST$42, i);
            if (target == null)
            {
                // A missing index becomes IndexOutOfBoundsException instead of a null return.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "CshDpst" element
     */
    public int sizeOfCshDpstArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Number of CshDpst children, zero when none.
            return get_store().count_elements(CSHDPST$42);
        }
    }
    
    /**
     * Sets array of all "CshDpst" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setCshDpstArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashDeposit1[] cshDpstArray)
    {
        check_orphaned();
        // Makes the CshDpst sequence match the given array once the orphan check has passed.
        arraySetterHelper(cshDpstArray, CSHDPST$42);
    }
    
    /**
     * Sets ith "CshDpst" element
     */
    public void setCshDpstArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashDeposit1 cshDpst)
    {
        // Overwrites the existing i-th CshDpst only; i must be below the current count.
        generatedSetterHelperImpl(cshDpst, CSHDPST$42, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "CshDpst" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashDeposit1 insertNewCshDpst(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashDeposit1 target = null;
            // Inserts an empty CshDpst at i; the former i-th child moves to i + 1.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashDeposit1)get_store().insert_element_user(CSHDPST$42, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "CshDpst" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashDeposit1 addNewCshDpst()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashDeposit1 target = null;
            // Appends after the last CshDpst, so the new index equals the previous count.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashDeposit1)get_store().add_element_user(CSHDPST$42);
            return target;
        }
    }
    
    /**
     * Removes the ith "CshDpst" element
     */
    public void removeCshDpst(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the i-th CshDpst; later children shift down by one.
            get_store().remove_element(CSHDPST$42, i);
        }
    }
    
    /**
     * Gets the "CardTx" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardTransaction1 getCardTx()
    {
        // Returns the first CardTx child, or null when there is none.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardTransaction1 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardTransaction1)get_store().find_element_user(CARDTX$44, 0);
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
            // Presence test for CardTx by count.
            return get_store().count_elements(CARDTX$44) != 0;
        }
    }
    
    /**
     * Sets the "CardTx" element
     */
    public void setCardTx(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardTransaction1 cardTx)
    {
        // Creates CardTx on first use and overwrites it afterwards.
        generatedSetterHelperImpl(cardTx, CARDTX$44, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "CardTx" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardTransaction1 addNewCardTx()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardTransaction1 target = null;
            // Appends an empty CardTransaction1 and returns the stored child for the caller to
            // fill in.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardTransaction1)get_store().add_element_user(CARDTX$44);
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
            // Removes the CardTx child at index 0.
            get_store().remove_element(CARDTX$44, 0);
        }
    }
    
    /**
     * Gets the "AddtlTxInf" element
     */
    public java.lang.String getAddtlTxInf()
    {
        // Returns the element's text as a String, or null when no AddtlTxInf child exists, so null
        // means absent rather than empty text.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Cast to SimpleValue because only the text content is read here, not the Max500Text
            // object.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ADDTLTXINF$46, 0);
            if (target == null)
            {
                return null;
            }
            // getStringValue yields the child's text content.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "AddtlTxInf" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max500Text xgetAddtlTxInf()
    {
        // Returns the Max500Text object itself, or null when absent, for callers that need the
        // typed XML value instead of a String.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max500Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max500Text)get_store().find_element_user(ADDTLTXINF$46, 0);
            return target;
        }
    }
    
    /**
     * True if has "AddtlTxInf" element
     */
    public boolean isSetAddtlTxInf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True once an AddtlTxInf child exists, even if its text is empty.
            return get_store().count_elements(ADDTLTXINF$46) != 0;
        }
    }
    
    /**
     * Sets the "AddtlTxInf" element
     */
    public void setAddtlTxInf(java.lang.String addtlTxInf)
    {
        // Find-or-create: the first call adds the AddtlTxInf child and later calls overwrite its
        // text, so this setter never duplicates the element.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ADDTLTXINF$46, 0);
            if (target == null)
            {
                // Only reached when no AddtlTxInf child exists yet; the new child has no text
                // until the next line sets it.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ADDTLTXINF$46);
            }
            // Writes the given String as the text of the child found or added above.
            target.setStringValue(addtlTxInf);
        }
    }
    
    /**
     * Sets (as xml) the "AddtlTxInf" element
     */
    public void xsetAddtlTxInf(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max500Text addtlTxInf)
    {
        // XML-typed twin of setAddtlTxInf with the same find-or-create order, taking the value
        // from a Max500Text object.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max500Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max500Text)get_store().find_element_user(ADDTLTXINF$46, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max500Text)get_store().add_element_user(ADDTLTXINF$46);
            }
            // Assigns the argument's value to the child found or added above.
            target.set(addtlTxInf);
        }
    }
    
    /**
     * Unsets the "AddtlTxInf" element
     */
    public void unsetAddtlTxInf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the AddtlTxInf child at index 0; getAddtlTxInf then returns null if it was
            // the only one.
            get_store().remove_element(ADDTLTXINF$46, 0);
        }
    }
    
    /**
     * Gets a List of "SplmtryData" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.SupplementaryData1> getSplmtryDataList()
    {
        // Last live list view, delegating to the SplmtryData accessors; it keeps no copy, so it
        // always shows the current children.
        final class SplmtryDataList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.SupplementaryData1>
        {
            /**
             * An index with no SplmtryData child raises IndexOutOfBoundsException through the
             * indexed getter.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.SupplementaryData1 get(int i)
                { return EntryTransaction4Impl.this.getSplmtryDataArray(i); }
            
            /**
             * Reads the element at i, writes o at the same index and returns what was read.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.SupplementaryData1 set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.SupplementaryData1 o)
            {
                dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.SupplementaryData1 old = EntryTransaction4Impl.this.getSplmtryDataArray(i);
                EntryTransaction4Impl.this.setSplmtryDataArray(i, o);
                return old;
            }
            
            /**
             * Creates an empty child at i, then fills it from o; adding at 2 to [A, B] gives [A,
             * B, o].
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.SupplementaryData1 o)
                { EntryTransaction4Impl.this.insertNewSplmtryData(i).set(o); }
            
            /**
             * The element is fetched before removal so it can be returned, and a bad index fails
             * before anything is removed.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.SupplementaryData1 remove(int i)
            {
                dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.SupplementaryData1 old = EntryTransaction4Impl.this.getSplmtryDataArray(i);
                EntryTransaction4Impl.this.removeSplmtryData(i);
                return old;
            }
            
            /**
             * Recounted from the store on every call.
             */
            @Override
            public int size()
                { return EntryTransaction4Impl.this.sizeOfSplmtryDataArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            // A fresh view per call; only its creation runs under the lock.
            return new SplmtryDataList();
        }
    }
    
    /**
     * Gets array of all "SplmtryData" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.SupplementaryData1[] getSplmtryDataArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.SupplementaryData1> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.SupplementaryData1>();
            // Gathers every SplmtryData child, in document order, into the temporary list.
            get_store().find_all_element_users(SPLMTRYDATA$48, targetList);
            // Exact-size array, so no SplmtryData children gives a zero-length array.
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.SupplementaryData1[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.SupplementaryData1[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "SplmtryData" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.SupplementaryData1 getSplmtryDataArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.SupplementaryData1 target = null;
            // Looks up the i-th SplmtryData child; a null result means i is at or past the count.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.SupplementaryData1)get_store().find_element_user(SPLMTRYDATA$48, i);
            if (target == null)
            {
                // Turns a missing index into IndexOutOfBoundsException rather than returning null.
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
            // Counts only SplmtryData children.
            return get_store().count_elements(SPLMTRYDATA$48);
        }
    }
    
    /**
     * Sets array of all "SplmtryData" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setSplmtryDataArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.SupplementaryData1[] splmtryDataArray)
    {
        check_orphaned();
        // Leaves the SplmtryData sequence matching the array once the orphan check has passed, so
        // the count afterwards equals the array length.
        arraySetterHelper(splmtryDataArray, SPLMTRYDATA$48);
    }
    
    /**
     * Sets ith "SplmtryData" element
     */
    public void setSplmtryDataArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.SupplementaryData1 splmtryData)
    {
        // Array-item mode overwrites an existing child only, so i must be below
        // sizeOfSplmtryDataArray().
        generatedSetterHelperImpl(splmtryData, SPLMTRYDATA$48, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "SplmtryData" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.SupplementaryData1 insertNewSplmtryData(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.SupplementaryData1 target = null;
            // Inserts an empty child at i; children from i onward move up one position.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.SupplementaryData1)get_store().insert_element_user(SPLMTRYDATA$48, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "SplmtryData" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.SupplementaryData1 addNewSplmtryData()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.SupplementaryData1 target = null;
            // Appends after the last SplmtryData child; its index equals the count before the
            // call.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.SupplementaryData1)get_store().add_element_user(SPLMTRYDATA$48);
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
            // Removes the i-th SplmtryData child; later ones shift down, so removing 1 from [A, B,
            // C] leaves C at index 1.
            get_store().remove_element(SPLMTRYDATA$48, i);
        }
    }
}
