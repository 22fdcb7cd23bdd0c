/*
 * XML Type:  EntryTransaction10
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.08
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.EntryTransaction10
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.impl;
/**
 * An XML EntryTransaction10(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.08).
 *
 * This is a complex type.
 */
public class EntryTransaction10Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.EntryTransaction10
{
    /**
     * Fixed serial version for this value class, whose XMLBeans base is serializable; leave it at
     * 1 so instances written earlier still read back.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Built by the XMLBeans type system rather than by callers; application code obtains instances
     * through the matching Factory or as children returned by the getters and addNew methods of a
     * parent element.
     */
    public EntryTransaction10Impl(org.apache.xmlbeans.SchemaType sType)
    {
        // The schema type passed in tells the base class which element names, orders and child
        // types are allowed, so every store call below is checked against it.
        super(sType);
    }
    
    /**
     * Each QName below is the key the backing store uses to find the child elements of one entry
     * transaction; all share the camt.053.001.08 namespace, so a document in any other namespace
     * yields no matches and every getter returns null.
     */
    private static final javax.xml.namespace.QName REFS$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "Refs");
    /**
     * Key for the transaction amount child, read and written as a whole
     * ActiveOrHistoricCurrencyAndAmount object rather than as a plain number.
     */
    private static final javax.xml.namespace.QName AMT$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "Amt");
    /**
     * Key for the credit/debit indicator, the one child here besides AddtlTxInf that has both a
     * Java value accessor and an XML object accessor, because its content is a simple enumerated
     * value.
     */
    private static final javax.xml.namespace.QName CDTDBTIND$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "CdtDbtInd");
    private static final javax.xml.namespace.QName AMTDTLS$6 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "AmtDtls");
    /**
     * Key for a repeating child; the store may hold any number of Avlbty elements, reached by
     * index through the list view, the array methods and insert/remove below.
     */
    private static final javax.xml.namespace.QName AVLBTY$8 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "Avlbty");
    private static final javax.xml.namespace.QName BKTXCD$10 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "BkTxCd");
    private static final javax.xml.namespace.QName CHRGS$12 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "Chrgs");
    private static final javax.xml.namespace.QName INTRST$14 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "Intrst");
    private static final javax.xml.namespace.QName RLTDPTIES$16 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "RltdPties");
    private static final javax.xml.namespace.QName RLTDAGTS$18 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "RltdAgts");
    private static final javax.xml.namespace.QName LCLINSTRM$20 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "LclInstrm");
    private static final javax.xml.namespace.QName PURP$22 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "Purp");
    /**
     * Key for another repeating child, accessed by index in the same way as Avlbty.
     */
    private static final javax.xml.namespace.QName RLTDRMTINF$24 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "RltdRmtInf");
    private static final javax.xml.namespace.QName RMTINF$26 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "RmtInf");
    private static final javax.xml.namespace.QName RLTDDTS$28 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "RltdDts");
    private static final javax.xml.namespace.QName RLTDPRIC$30 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "RltdPric");
    /**
     * Key for the repeating related-quantities child, also indexed.
     */
    private static final javax.xml.namespace.QName RLTDQTIES$32 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "RltdQties");
    private static final javax.xml.namespace.QName FININSTRMID$34 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "FinInstrmId");
    private static final javax.xml.namespace.QName TAX$36 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "Tax");
    private static final javax.xml.namespace.QName RTRINF$38 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "RtrInf");
    private static final javax.xml.namespace.QName CORPACTN$40 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "CorpActn");
    private static final javax.xml.namespace.QName SFKPGACCT$42 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "SfkpgAcct");
    /**
     * Key for the repeating cash-deposit child, also indexed.
     */
    private static final javax.xml.namespace.QName CSHDPST$44 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "CshDpst");
    private static final javax.xml.namespace.QName CARDTX$46 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "CardTx");
    /**
     * Key for the only plain-text child of this type; its getter and setter convert to and from a
     * Java String.
     */
    private static final javax.xml.namespace.QName ADDTLTXINF$48 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "AddtlTxInf");
    /**
     * Key for the last repeating child, supplementary data, handled like the other indexed
     * children.
     */
    private static final javax.xml.namespace.QName SPLMTRYDATA$50 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "SplmtryData");
    
    
    /**
     * Gets the "Refs" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionReferences6 getRefs()
    {
        // All reads and writes lock the same monitor, which guards the whole XML document this
        // object lives in, so a getter never sees a half-finished change made by another thread.
        synchronized (monitor())
        {
            // Throws if this object has been detached from its document (for example after its
            // element was removed), so a stale reference fails at once instead of reading a store
            // that no longer exists.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionReferences6 target = null;
            // Index 0 asks for the first Refs child; the store answers null rather than throwing
            // when there is none.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionReferences6)get_store().find_element_user(REFS$0, 0);
            // An absent Refs element comes back as null, so callers either test isSetRefs first or
            // check the result.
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
            // Presence is decided by counting, so an empty Refs element still counts as set; only
            // unsetRefs or a missing element makes this false.
            return get_store().count_elements(REFS$0) != 0;
        }
    }
    
    /**
     * Sets the "Refs" element
     */
    public void setRefs(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionReferences6 refs)
    {
        // The XMLBeans helper takes the lock itself; it finds the Refs child at index 0, creates
        // it when absent, and sets it from the argument, so repeated calls replace the content
        // instead of adding children.
        generatedSetterHelperImpl(refs, REFS$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Refs" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionReferences6 addNewRefs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionReferences6 target = null;
            // No lookup comes before this add, so each call adds one more Refs child; the store
            // chooses its place among the siblings from the schema order, not from the order of
            // calls.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionReferences6)get_store().add_element_user(REFS$0);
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
            // Removes the first Refs child, the same one the getter reads.
            get_store().remove_element(REFS$0, 0);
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
            // Returns the live Amt child, so edits made on the returned object change this
            // document directly.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ActiveOrHistoricCurrencyAndAmount)get_store().find_element_user(AMT$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Amt" element
     */
    public boolean isSetAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Amt is counted like any optional child here; the class does not stop a caller from
            // leaving it unset.
            return get_store().count_elements(AMT$2) != 0;
        }
    }
    
    /**
     * Sets the "Amt" element
     */
    public void setAmt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ActiveOrHistoricCurrencyAndAmount amt)
    {
        // Same find-or-create-then-set path as setRefs, keyed by the Amt name.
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
            // Gives the caller a new, empty Amt child to fill in; its currency and value stay
            // unset until the caller writes them.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ActiveOrHistoricCurrencyAndAmount)get_store().add_element_user(AMT$2);
            return target;
        }
    }
    
    /**
     * Unsets the "Amt" element
     */
    public void unsetAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After this, getAmt returns null and isSetAmt is false until a new Amt is set or
            // added.
            get_store().remove_element(AMT$2, 0);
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
            // The element is read as a generic SimpleValue so its text can be turned into the
            // generated enumeration.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CDTDBTIND$4, 0);
            if (target == null)
            {
                return null;
            }
            // getEnumValue maps the stored text to its enumeration constant; the cast narrows that
            // result to the CreditDebitCode constants this element is typed with.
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
            // No null guard is needed: the store's null for a missing element is returned as is,
            // so xgetCdtDbtInd also yields null when the indicator is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CreditDebitCode)get_store().find_element_user(CDTDBTIND$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "CdtDbtInd" element
     */
    public boolean isSetCdtDbtInd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Lets callers tell an absent indicator from a present one before calling
            // getCdtDbtInd, which would otherwise just return null.
            return get_store().count_elements(CDTDBTIND$4) != 0;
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
            // Looks for an existing indicator first so setting it twice overwrites the value
            // instead of adding a second CdtDbtInd child.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CDTDBTIND$4, 0);
            if (target == null)
            {
                // Only when no indicator exists is a new empty child created; the store places it
                // in schema order among the siblings.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CDTDBTIND$4);
            }
            // The enumeration constant is written as the element's text; this happens inside the
            // same locked block as the lookup, so no other thread can add the child in between.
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
            // Same find-or-create pattern as setCdtDbtInd, but typed as the XML CreditDebitCode so
            // the whole XML value can be set at once.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CreditDebitCode)get_store().find_element_user(CDTDBTIND$4, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CreditDebitCode)get_store().add_element_user(CDTDBTIND$4);
            }
            // set takes the content of the given XML value, which lets callers move an indicator
            // from another document without going through the enum.
            target.set(cdtDbtInd);
        }
    }
    
    /**
     * Unsets the "CdtDbtInd" element
     */
    public void unsetCdtDbtInd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Drops the indicator; getCdtDbtInd and xgetCdtDbtInd both return null afterwards.
            get_store().remove_element(CDTDBTIND$4, 0);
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
            // Gives back the live AmtDtls child or null; writes to the result go straight into
            // this document.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.AmountAndCurrencyExchange3)get_store().find_element_user(AMTDTLS$6, 0);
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
            return get_store().count_elements(AMTDTLS$6) != 0;
        }
    }
    
    /**
     * Sets the "AmtDtls" element
     */
    public void setAmtDtls(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.AmountAndCurrencyExchange3 amtDtls)
    {
        // Find-or-create at index 0, then set from the argument, all inside the helper's own lock.
        generatedSetterHelperImpl(amtDtls, AMTDTLS$6, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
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
            // Adds a new empty AmtDtls child on each call, without checking whether one is already
            // there.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.AmountAndCurrencyExchange3)get_store().add_element_user(AMTDTLS$6);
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
            // Removes the first AmtDtls child only.
            get_store().remove_element(AMTDTLS$6, 0);
        }
    }
    
    /**
     * Gets a List of "Avlbty" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAvailability1> getAvlbtyList()
    {
        // A local class gives a List view that holds no elements of its own; every call goes back
        // to this object's indexed methods, so the list always reflects the current XML and
        // changes made through it go straight into the document.
        final class AvlbtyList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAvailability1>
        {
            /**
             * Reads through getAvlbtyArray(i), so an index at or past the current count throws
             * IndexOutOfBoundsException as the List contract expects.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAvailability1 get(int i)
                { return EntryTransaction10Impl.this.getAvlbtyArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAvailability1 set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAvailability1 o)
            {
                // The old element is fetched before the write, so an out-of-range index throws
                // here and nothing is changed.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAvailability1 old = EntryTransaction10Impl.this.getAvlbtyArray(i);
                // Goes through the array-item setter, which throws when index i does not exist;
                // set never grows the list.
                EntryTransaction10Impl.this.setAvlbtyArray(i, o);
                // Returns the same live object that now carries the new content, because the store
                // keeps that element and only its content is replaced.
                return old;
            }
            
            /**
             * Inserts an empty child at position i, shifting later ones up, then fills it from o;
             * with two elements, add(1, x) puts x at index 1 and moves the old index 1 to 2.
             * AbstractList.add(o) calls this with size(), so it appends.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAvailability1 o)
                { EntryTransaction10Impl.this.insertNewAvlbty(i).set(o); }
            
            /**
             * Reads the element first so an invalid index throws before anything is removed, and
             * so the caller gets back the element that was at that position.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAvailability1 remove(int i)
            {
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAvailability1 old = EntryTransaction10Impl.this.getAvlbtyArray(i);
                // Removal shifts later Avlbty elements down by one; with three elements, remove(0)
                // leaves the old index 1 at 0 and the old index 2 at 1.
                EntryTransaction10Impl.this.removeAvlbty(i);
                return old;
            }
            
            /**
             * Size is recounted from the store on every call, so the iterators from AbstractList,
             * which go by get and size, see changes made in the meantime.
             */
            @Override
            public int size()
                { return EntryTransaction10Impl.this.sizeOfAvlbtyArray(); }
            
        }
        
        // The lock here only covers the orphan check; each later list call takes the lock again
        // through the outer methods, so a loop over the list is not atomic as a whole.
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
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAvailability1[] getAvlbtyArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Collects every Avlbty child in document order into a temporary list under the lock.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAvailability1> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAvailability1>();
            get_store().find_all_element_users(AVLBTY$8, targetList);
            // The array is sized to the count found, so an entry without any Avlbty gives an empty
            // array rather than null.
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAvailability1[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAvailability1[targetList.size()];
            targetList.toArray(result);
            // The array is a snapshot: elements added or removed later do not change its length,
            // though each entry is still the live element object.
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
            // Unlike the singleton getters, a missing element at index i means the caller asked
            // past the end, so this method throws instead of returning null.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAvailability1)get_store().find_element_user(AVLBTY$8, i);
            if (target == null)
            {
                // For example, with two Avlbty children, i = 2 finds nothing and lands here.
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
            // Gives the count that bounds the valid indices 0 to count - 1 for the indexed
            // methods.
            return get_store().count_elements(AVLBTY$8);
        }
    }
    
    /**
     * Sets array of all "Avlbty" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setAvlbtyArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAvailability1[] avlbtyArray)
    {
        // The orphan check runs here, outside any lock; the helper then does the replacing of all
        // Avlbty children under its own locking.
        check_orphaned();
        // Replaces the whole set of Avlbty children with the array's entries, in array order; an
        // empty array leaves no Avlbty children.
        arraySetterHelper(avlbtyArray, AVLBTY$8);
    }
    
    /**
     * Sets ith "Avlbty" element
     */
    public void setAvlbtyArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAvailability1 avlbty)
    {
        // Sets the existing element at index i; the array-item kind makes the helper throw
        // IndexOutOfBoundsException when that index does not exist.
        generatedSetterHelperImpl(avlbty, AVLBTY$8, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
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
            // Inserts a new empty element so that it becomes the i-th Avlbty; the elements from i
            // onwards move up one index.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAvailability1)get_store().insert_element_user(AVLBTY$8, i);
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
            // Appends after the last existing Avlbty, so its index equals the count before the
            // call.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAvailability1)get_store().add_element_user(AVLBTY$8);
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
            // Removes only the i-th Avlbty; the indices of later ones drop by one.
            get_store().remove_element(AVLBTY$8, i);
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
            // Returns the live BkTxCd child or null when the entry has none.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BankTransactionCodeStructure4)get_store().find_element_user(BKTXCD$10, 0);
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
            return get_store().count_elements(BKTXCD$10) != 0;
        }
    }
    
    /**
     * Sets the "BkTxCd" element
     */
    public void setBkTxCd(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BankTransactionCodeStructure4 bkTxCd)
    {
        // Find-or-create at index 0, then set from the argument, under the helper's lock.
        generatedSetterHelperImpl(bkTxCd, BKTXCD$10, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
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
            // Adds an empty BkTxCd child that the caller must then fill; no check for an existing
            // one comes first.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BankTransactionCodeStructure4)get_store().add_element_user(BKTXCD$10);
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
            // Removes the first BkTxCd child, after which getBkTxCd returns null.
            get_store().remove_element(BKTXCD$10, 0);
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
            // Returns the live Chrgs child, or null when the entry carries no charges.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Charges6)get_store().find_element_user(CHRGS$12, 0);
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
            return get_store().count_elements(CHRGS$12) != 0;
        }
    }
    
    /**
     * Sets the "Chrgs" element
     */
    public void setChrgs(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Charges6 chrgs)
    {
        // Same singleton path: replaces the content of an existing Chrgs or creates one.
        generatedSetterHelperImpl(chrgs, CHRGS$12, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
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
            // Adds a new empty Chrgs child for the caller to fill.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Charges6)get_store().add_element_user(CHRGS$12);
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
            // Removes the first Chrgs child.
            get_store().remove_element(CHRGS$12, 0);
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
            // Returns the live Intrst child or null.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionInterest4)get_store().find_element_user(INTRST$14, 0);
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
            return get_store().count_elements(INTRST$14) != 0;
        }
    }
    
    /**
     * Sets the "Intrst" element
     */
    public void setIntrst(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionInterest4 intrst)
    {
        // Singleton set through the helper, keyed by the Intrst name.
        generatedSetterHelperImpl(intrst, INTRST$14, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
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
            // Appends an empty Intrst child; its place among siblings comes from the schema order.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionInterest4)get_store().add_element_user(INTRST$14);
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
            get_store().remove_element(INTRST$14, 0);
        }
    }
    
    /**
     * Gets the "RltdPties" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionParties6 getRltdPties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionParties6 target = null;
            // Returns the live RltdPties child or null; callers reach the related parties through
            // this object.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionParties6)get_store().find_element_user(RLTDPTIES$16, 0);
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
            return get_store().count_elements(RLTDPTIES$16) != 0;
        }
    }
    
    /**
     * Sets the "RltdPties" element
     */
    public void setRltdPties(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionParties6 rltdPties)
    {
        // Find-or-create then set, so the entry keeps at most the one RltdPties child it already
        // had.
        generatedSetterHelperImpl(rltdPties, RLTDPTIES$16, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "RltdPties" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionParties6 addNewRltdPties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionParties6 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionParties6)get_store().add_element_user(RLTDPTIES$16);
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
            get_store().remove_element(RLTDPTIES$16, 0);
        }
    }
    
    /**
     * Gets the "RltdAgts" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionAgents5 getRltdAgts()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionAgents5 target = null;
            // Returns the live RltdAgts child or null.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionAgents5)get_store().find_element_user(RLTDAGTS$18, 0);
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
            return get_store().count_elements(RLTDAGTS$18) != 0;
        }
    }
    
    /**
     * Sets the "RltdAgts" element
     */
    public void setRltdAgts(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionAgents5 rltdAgts)
    {
        // Singleton set keyed by the RltdAgts name, done under the helper's lock.
        generatedSetterHelperImpl(rltdAgts, RLTDAGTS$18, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "RltdAgts" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionAgents5 addNewRltdAgts()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionAgents5 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionAgents5)get_store().add_element_user(RLTDAGTS$18);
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
            get_store().remove_element(RLTDAGTS$18, 0);
        }
    }
    
    /**
     * Gets the "LclInstrm" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.LocalInstrument2Choice getLclInstrm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.LocalInstrument2Choice target = null;
            // Returns the live LclInstrm child or null; since it is a choice type, which
            // alternative it holds is read from the returned object.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.LocalInstrument2Choice)get_store().find_element_user(LCLINSTRM$20, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "LclInstrm" element
     */
    public boolean isSetLclInstrm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(LCLINSTRM$20) != 0;
        }
    }
    
    /**
     * Sets the "LclInstrm" element
     */
    public void setLclInstrm(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.LocalInstrument2Choice lclInstrm)
    {
        // Replaces the content of the existing LclInstrm, or creates it, from the argument.
        generatedSetterHelperImpl(lclInstrm, LCLINSTRM$20, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "LclInstrm" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.LocalInstrument2Choice addNewLclInstrm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.LocalInstrument2Choice target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.LocalInstrument2Choice)get_store().add_element_user(LCLINSTRM$20);
            return target;
        }
    }
    
    /**
     * Unsets the "LclInstrm" element
     */
    public void unsetLclInstrm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(LCLINSTRM$20, 0);
        }
    }
    
    /**
     * Gets the "Purp" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Purpose2Choice getPurp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Purpose2Choice target = null;
            // Returns the live Purp child or null; it is also a choice type, so the alternative in
            // use is read from the returned object.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Purpose2Choice)get_store().find_element_user(PURP$22, 0);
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
            return get_store().count_elements(PURP$22) != 0;
        }
    }
    
    /**
     * Sets the "Purp" element
     */
    public void setPurp(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Purpose2Choice purp)
    {
        // Singleton set keyed by the Purp name.
        generatedSetterHelperImpl(purp, PURP$22, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Purp" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Purpose2Choice addNewPurp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Purpose2Choice target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Purpose2Choice)get_store().add_element_user(PURP$22);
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
            get_store().remove_element(PURP$22, 0);
        }
    }
    
    /**
     * Gets a List of "RltdRmtInf" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceLocation7> getRltdRmtInfList()
    {
        // Live list view over the repeating RltdRmtInf children; like the Avlbty view it holds no
        // state and every call goes back to the indexed methods below.
        final class RltdRmtInfList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceLocation7>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceLocation7 get(int i)
                { return EntryTransaction10Impl.this.getRltdRmtInfArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceLocation7 set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceLocation7 o)
            {
                // Fetching the old element first makes an out-of-range set throw before anything
                // is written.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceLocation7 old = EntryTransaction10Impl.this.getRltdRmtInfArray(i);
                EntryTransaction10Impl.this.setRltdRmtInfArray(i, o);
                return old;
            }
            
            /**
             * Two separately locked steps: the empty element exists before it is filled from o, so
             * another thread could briefly see it empty.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceLocation7 o)
                { EntryTransaction10Impl.this.insertNewRltdRmtInf(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceLocation7 remove(int i)
            {
                // The element is read first so an invalid index throws before removal and the
                // caller gets back what was at that position.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceLocation7 old = EntryTransaction10Impl.this.getRltdRmtInfArray(i);
                EntryTransaction10Impl.this.removeRltdRmtInf(i);
                return old;
            }
            
            @Override
            public int size()
                { return EntryTransaction10Impl.this.sizeOfRltdRmtInfArray(); }
            
        }
        
        // Only the orphan check runs under the lock; the returned list takes the lock again on
        // each call.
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
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceLocation7[] getRltdRmtInfArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceLocation7> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceLocation7>();
            // Fills the temporary list with every RltdRmtInf child in document order; the array
            // built from it is a snapshot of that moment.
            get_store().find_all_element_users(RLTDRMTINF$24, targetList);
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceLocation7[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceLocation7[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "RltdRmtInf" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceLocation7 getRltdRmtInfArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceLocation7 target = null;
            // Null from the store means i is not a valid position, which is reported as
            // IndexOutOfBoundsException rather than returned.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceLocation7)get_store().find_element_user(RLTDRMTINF$24, i);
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
            return get_store().count_elements(RLTDRMTINF$24);
        }
    }
    
    /**
     * Sets array of all "RltdRmtInf" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setRltdRmtInfArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceLocation7[] rltdRmtInfArray)
    {
        check_orphaned();
        // Replaces every RltdRmtInf child with the array's entries in order; the orphan check runs
        // before and outside the helper's locking.
        arraySetterHelper(rltdRmtInfArray, RLTDRMTINF$24);
    }
    
    /**
     * Sets ith "RltdRmtInf" element
     */
    public void setRltdRmtInfArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceLocation7 rltdRmtInf)
    {
        // Array-item kind: the helper throws when index i does not already exist, so this can only
        // overwrite.
        generatedSetterHelperImpl(rltdRmtInf, RLTDRMTINF$24, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "RltdRmtInf" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceLocation7 insertNewRltdRmtInf(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceLocation7 target = null;
            // The new empty element takes index i; for a count of 3, inserting at 0 moves the
            // existing ones to 1, 2 and 3.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceLocation7)get_store().insert_element_user(RLTDRMTINF$24, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "RltdRmtInf" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceLocation7 addNewRltdRmtInf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceLocation7 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceLocation7)get_store().add_element_user(RLTDRMTINF$24);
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
            // Removing index i moves each later RltdRmtInf down one place.
            get_store().remove_element(RLTDRMTINF$24, i);
        }
    }
    
    /**
     * Gets the "RmtInf" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceInformation16 getRmtInf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceInformation16 target = null;
            // Returns the live RmtInf child or null.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceInformation16)get_store().find_element_user(RMTINF$26, 0);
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
            return get_store().count_elements(RMTINF$26) != 0;
        }
    }
    
    /**
     * Sets the "RmtInf" element
     */
    public void setRmtInf(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceInformation16 rmtInf)
    {
        // Find-or-create at index 0, then set from the argument.
        generatedSetterHelperImpl(rmtInf, RMTINF$26, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "RmtInf" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceInformation16 addNewRmtInf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceInformation16 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceInformation16)get_store().add_element_user(RMTINF$26);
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
            get_store().remove_element(RMTINF$26, 0);
        }
    }
    
    /**
     * Gets the "RltdDts" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionDates3 getRltdDts()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionDates3 target = null;
            // Returns the live RltdDts child or null.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionDates3)get_store().find_element_user(RLTDDTS$28, 0);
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
            return get_store().count_elements(RLTDDTS$28) != 0;
        }
    }
    
    /**
     * Sets the "RltdDts" element
     */
    public void setRltdDts(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionDates3 rltdDts)
    {
        // Singleton set keyed by the RltdDts name.
        generatedSetterHelperImpl(rltdDts, RLTDDTS$28, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "RltdDts" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionDates3 addNewRltdDts()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionDates3 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionDates3)get_store().add_element_user(RLTDDTS$28);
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
            get_store().remove_element(RLTDDTS$28, 0);
        }
    }
    
    /**
     * Gets the "RltdPric" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionPrice4Choice getRltdPric()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionPrice4Choice target = null;
            // Returns the live RltdPric child or null; as a choice type, the filled-in alternative
            // is read from the result.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionPrice4Choice)get_store().find_element_user(RLTDPRIC$30, 0);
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
            return get_store().count_elements(RLTDPRIC$30) != 0;
        }
    }
    
    /**
     * Sets the "RltdPric" element
     */
    public void setRltdPric(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionPrice4Choice rltdPric)
    {
        // Singleton set keyed by the RltdPric name.
        generatedSetterHelperImpl(rltdPric, RLTDPRIC$30, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "RltdPric" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionPrice4Choice addNewRltdPric()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionPrice4Choice target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionPrice4Choice)get_store().add_element_user(RLTDPRIC$30);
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
            get_store().remove_element(RLTDPRIC$30, 0);
        }
    }
    
    /**
     * Gets a List of "RltdQties" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionQuantities3Choice> getRltdQtiesList()
    {
        // Live list view over the repeating RltdQties children, built the same way as the other
        // list views: no stored elements, each call goes back to the indexed methods.
        final class RltdQtiesList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionQuantities3Choice>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionQuantities3Choice get(int i)
                { return EntryTransaction10Impl.this.getRltdQtiesArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionQuantities3Choice set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionQuantities3Choice o)
            {
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionQuantities3Choice old = EntryTransaction10Impl.this.getRltdQtiesArray(i);
                EntryTransaction10Impl.this.setRltdQtiesArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionQuantities3Choice o)
                { EntryTransaction10Impl.this.insertNewRltdQties(i).set(o); }
            
            /**
             * Reads before removing so that a bad index throws IndexOutOfBoundsException and
             * leaves the document unchanged.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionQuantities3Choice remove(int i)
            {
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionQuantities3Choice old = EntryTransaction10Impl.this.getRltdQtiesArray(i);
                EntryTransaction10Impl.this.removeRltdQties(i);
                return old;
            }
            
            @Override
            public int size()
                { return EntryTransaction10Impl.this.sizeOfRltdQtiesArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            return new RltdQtiesList();
        }
    }
    
    /**
     * Gets array of all "RltdQties" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionQuantities3Choice[] getRltdQtiesArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionQuantities3Choice> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionQuantities3Choice>();
            // Gathers all RltdQties children in document order; an entry without any gives a
            // zero-length array.
            get_store().find_all_element_users(RLTDQTIES$32, targetList);
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionQuantities3Choice[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionQuantities3Choice[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "RltdQties" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionQuantities3Choice getRltdQtiesArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionQuantities3Choice target = null;
            // Turns a missing i-th RltdQties into IndexOutOfBoundsException, matching what the
            // list view's get must do.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionQuantities3Choice)get_store().find_element_user(RLTDQTIES$32, i);
            if (target == null)
            {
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
            return get_store().count_elements(RLTDQTIES$32);
        }
    }
    
    /**
     * Sets array of all "RltdQties" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setRltdQtiesArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionQuantities3Choice[] rltdQtiesArray)
    {
        check_orphaned();
        // Whole-set replacement of the RltdQties children; the array's length becomes the new
        // count.
        arraySetterHelper(rltdQtiesArray, RLTDQTIES$32);
    }
    
    /**
     * Sets ith "RltdQties" element
     */
    public void setRltdQtiesArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionQuantities3Choice rltdQties)
    {
        generatedSetterHelperImpl(rltdQties, RLTDQTIES$32, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "RltdQties" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionQuantities3Choice insertNewRltdQties(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionQuantities3Choice target = null;
            // Inserts an empty RltdQties at index i and returns it for the caller to fill.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionQuantities3Choice)get_store().insert_element_user(RLTDQTIES$32, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "RltdQties" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionQuantities3Choice addNewRltdQties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionQuantities3Choice target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionQuantities3Choice)get_store().add_element_user(RLTDQTIES$32);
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
            get_store().remove_element(RLTDQTIES$32, i);
        }
    }
    
    /**
     * Gets the "FinInstrmId" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SecurityIdentification19 getFinInstrmId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SecurityIdentification19 target = null;
            // Returns the live FinInstrmId child or null.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SecurityIdentification19)get_store().find_element_user(FININSTRMID$34, 0);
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
            return get_store().count_elements(FININSTRMID$34) != 0;
        }
    }
    
    /**
     * Sets the "FinInstrmId" element
     */
    public void setFinInstrmId(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SecurityIdentification19 finInstrmId)
    {
        // Singleton set keyed by the FinInstrmId name.
        generatedSetterHelperImpl(finInstrmId, FININSTRMID$34, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "FinInstrmId" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SecurityIdentification19 addNewFinInstrmId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SecurityIdentification19 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SecurityIdentification19)get_store().add_element_user(FININSTRMID$34);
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
            get_store().remove_element(FININSTRMID$34, 0);
        }
    }
    
    /**
     * Gets the "Tax" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxInformation8 getTax()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxInformation8 target = null;
            // Returns the live Tax child or null.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxInformation8)get_store().find_element_user(TAX$36, 0);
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
            return get_store().count_elements(TAX$36) != 0;
        }
    }
    
    /**
     * Sets the "Tax" element
     */
    public void setTax(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxInformation8 tax)
    {
        // Find-or-create then set, keyed by the Tax name.
        generatedSetterHelperImpl(tax, TAX$36, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Tax" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxInformation8 addNewTax()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxInformation8 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxInformation8)get_store().add_element_user(TAX$36);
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
            get_store().remove_element(TAX$36, 0);
        }
    }
    
    /**
     * Gets the "RtrInf" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PaymentReturnReason5 getRtrInf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PaymentReturnReason5 target = null;
            // Returns the live RtrInf child or null; its presence is what isSetRtrInf reports.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PaymentReturnReason5)get_store().find_element_user(RTRINF$38, 0);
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
            return get_store().count_elements(RTRINF$38) != 0;
        }
    }
    
    /**
     * Sets the "RtrInf" element
     */
    public void setRtrInf(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PaymentReturnReason5 rtrInf)
    {
        // Singleton set keyed by the RtrInf name.
        generatedSetterHelperImpl(rtrInf, RTRINF$38, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "RtrInf" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PaymentReturnReason5 addNewRtrInf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PaymentReturnReason5 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PaymentReturnReason5)get_store().add_element_user(RTRINF$38);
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
            get_store().remove_element(RTRINF$38, 0);
        }
    }
    
    /**
     * Gets the "CorpActn" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CorporateAction9 getCorpActn()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CorporateAction9 target = null;
            // Returns the live CorpActn child or null.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CorporateAction9)get_store().find_element_user(CORPACTN$40, 0);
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
            return get_store().count_elements(CORPACTN$40) != 0;
        }
    }
    
    /**
     * Sets the "CorpActn" element
     */
    public void setCorpActn(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CorporateAction9 corpActn)
    {
        // Singleton set keyed by the CorpActn name.
        generatedSetterHelperImpl(corpActn, CORPACTN$40, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "CorpActn" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CorporateAction9 addNewCorpActn()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CorporateAction9 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CorporateAction9)get_store().add_element_user(CORPACTN$40);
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
            get_store().remove_element(CORPACTN$40, 0);
        }
    }
    
    /**
     * Gets the "SfkpgAcct" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SecuritiesAccount19 getSfkpgAcct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SecuritiesAccount19 target = null;
            // Returns the live SfkpgAcct child or null.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SecuritiesAccount19)get_store().find_element_user(SFKPGACCT$42, 0);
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
            return get_store().count_elements(SFKPGACCT$42) != 0;
        }
    }
    
    /**
     * Sets the "SfkpgAcct" element
     */
    public void setSfkpgAcct(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SecuritiesAccount19 sfkpgAcct)
    {
        // Singleton set keyed by the SfkpgAcct name.
        generatedSetterHelperImpl(sfkpgAcct, SFKPGACCT$42, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "SfkpgAcct" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SecuritiesAccount19 addNewSfkpgAcct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SecuritiesAccount19 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SecuritiesAccount19)get_store().add_element_user(SFKPGACCT$42);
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
            get_store().remove_element(SFKPGACCT$42, 0);
        }
    }
    
    /**
     * Gets a List of "CshDpst" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashDeposit1> getCshDpstList()
    {
        // Live list view over the repeating CshDpst children; the view stays valid after inserts
        // and removals because size and get are recomputed on each call.
        final class CshDpstList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashDeposit1>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashDeposit1 get(int i)
                { return EntryTransaction10Impl.this.getCshDpstArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashDeposit1 set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashDeposit1 o)
            {
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashDeposit1 old = EntryTransaction10Impl.this.getCshDpstArray(i);
                EntryTransaction10Impl.this.setCshDpstArray(i, o);
                return old;
            }
            
            /**
             * Inserts an empty CshDpst at i, then fills it from o in a second locked step.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashDeposit1 o)
                { EntryTransaction10Impl.this.insertNewCshDpst(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashDeposit1 remove(int i)
            {
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashDeposit1 old = EntryTransaction10Impl.this.getCshDpstArray(i);
                EntryTransaction10Impl.this.removeCshDpst(i);
                return old;
            }
            
            @Override
            public int size()
                { return EntryTransaction10Impl.this.sizeOfCshDpstArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            return new CshDpstList();
        }
    }
    
    /**
     * Gets array of all "CshDpst" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashDeposit1[] getCshDpstArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashDeposit1> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashDeposit1>();
            // Snapshot of all CshDpst children in document order.
            get_store().find_all_element_users(CSHDPST$44, targetList);
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashDeposit1[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashDeposit1[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "CshDpst" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashDeposit1 getCshDpstArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashDeposit1 target = null;
            // An index at or past sizeOfCshDpstArray() finds nothing and throws below.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashDeposit1)get_store().find_element_user(CSHDPST$44, i);
            if (target == null)
            {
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
            return get_store().count_elements(CSHDPST$44);
        }
    }
    
    /**
     * Sets array of all "CshDpst" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setCshDpstArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashDeposit1[] cshDpstArray)
    {
        check_orphaned();
        // Replaces every CshDpst child with the array's entries; any earlier children are gone
        // afterwards.
        arraySetterHelper(cshDpstArray, CSHDPST$44);
    }
    
    /**
     * Sets ith "CshDpst" element
     */
    public void setCshDpstArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashDeposit1 cshDpst)
    {
        generatedSetterHelperImpl(cshDpst, CSHDPST$44, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "CshDpst" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashDeposit1 insertNewCshDpst(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashDeposit1 target = null;
            // The new empty CshDpst takes index i and pushes later ones up by one.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashDeposit1)get_store().insert_element_user(CSHDPST$44, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "CshDpst" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashDeposit1 addNewCshDpst()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashDeposit1 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashDeposit1)get_store().add_element_user(CSHDPST$44);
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
            // Removes the i-th CshDpst; later indices shift down.
            get_store().remove_element(CSHDPST$44, i);
        }
    }
    
    /**
     * Gets the "CardTx" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardTransaction17 getCardTx()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardTransaction17 target = null;
            // Returns the live CardTx child or null.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardTransaction17)get_store().find_element_user(CARDTX$46, 0);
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
            return get_store().count_elements(CARDTX$46) != 0;
        }
    }
    
    /**
     * Sets the "CardTx" element
     */
    public void setCardTx(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardTransaction17 cardTx)
    {
        // Singleton set keyed by the CardTx name.
        generatedSetterHelperImpl(cardTx, CARDTX$46, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "CardTx" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardTransaction17 addNewCardTx()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardTransaction17 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardTransaction17)get_store().add_element_user(CARDTX$46);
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
            get_store().remove_element(CARDTX$46, 0);
        }
    }
    
    /**
     * Gets the "AddtlTxInf" element
     */
    public java.lang.String getAddtlTxInf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The text child is read as a SimpleValue so its content can be returned as a Java
            // String.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ADDTLTXINF$48, 0);
            if (target == null)
            {
                return null;
            }
            // Gives the element's text as a String; an empty element gives an empty string, while
            // a missing one gave null just above.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "AddtlTxInf" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max500Text xgetAddtlTxInf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max500Text target = null;
            // The XML view as Max500Text, or null when absent, for callers who need the typed
            // object rather than its text.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max500Text)get_store().find_element_user(ADDTLTXINF$48, 0);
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
            // Presence check by count, the only way to tell an absent AddtlTxInf from one with
            // empty text, since getAddtlTxInf returns "" for the latter.
            return get_store().count_elements(ADDTLTXINF$48) != 0;
        }
    }
    
    /**
     * Sets the "AddtlTxInf" element
     */
    public void setAddtlTxInf(java.lang.String addtlTxInf)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks for an existing AddtlTxInf first so that setting it again overwrites the text
            // instead of adding a second child.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ADDTLTXINF$48, 0);
            if (target == null)
            {
                // Created only when none exists; the store places it after its preceding siblings
                // in schema order.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ADDTLTXINF$48);
            }
            // Writes the String as the element's text inside the same lock as the lookup.
            target.setStringValue(addtlTxInf);
        }
    }
    
    /**
     * Sets (as xml) the "AddtlTxInf" element
     */
    public void xsetAddtlTxInf(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max500Text addtlTxInf)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max500Text target = null;
            // Same find-or-create step as the String setter, typed as Max500Text.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max500Text)get_store().find_element_user(ADDTLTXINF$48, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max500Text)get_store().add_element_user(ADDTLTXINF$48);
            }
            // Takes the content of the given Max500Text, so a value read from another document can
            // be moved here without going through a String.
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
            // Removes the text element entirely; getAddtlTxInf then returns null rather than an
            // empty string.
            get_store().remove_element(ADDTLTXINF$48, 0);
        }
    }
    
    /**
     * Gets a List of "SplmtryData" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SupplementaryData1> getSplmtryDataList()
    {
        // Live list view over the repeating SplmtryData children; it keeps no elements of its own
        // and reads size and items from the store on each call.
        final class SplmtryDataList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SupplementaryData1>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SupplementaryData1 get(int i)
                { return EntryTransaction10Impl.this.getSplmtryDataArray(i); }
            
            /**
             * set reads the old element before writing, so a bad index throws first and leaves the
             * document unchanged; it returns that same live object, now holding o's content.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SupplementaryData1 set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SupplementaryData1 o)
            {
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SupplementaryData1 old = EntryTransaction10Impl.this.getSplmtryDataArray(i);
                EntryTransaction10Impl.this.setSplmtryDataArray(i, o);
                return old;
            }
            
            /**
             * Add is an insert of an empty SplmtryData at i followed by setting it from o;
             * AbstractList.add(o) routes here with i = size(), which appends.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SupplementaryData1 o)
                { EntryTransaction10Impl.this.insertNewSplmtryData(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SupplementaryData1 remove(int i)
            {
                // The old element is read first so an invalid index fails before removal and the
                // caller receives what stood at i.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SupplementaryData1 old = EntryTransaction10Impl.this.getSplmtryDataArray(i);
                EntryTransaction10Impl.this.removeSplmtryData(i);
                return old;
            }
            
            /**
             * Counted afresh from the store each time, so the list's bounds follow inserts and
             * removals made anywhere in the document.
             */
            @Override
            public int size()
                { return EntryTransaction10Impl.this.sizeOfSplmtryDataArray(); }
            
        }
        
        // The lock covers only the orphan check; each list operation locks again on its own.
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
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SupplementaryData1[] getSplmtryDataArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SupplementaryData1> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SupplementaryData1>();
            // Collects every SplmtryData child in document order into the temporary list that
            // sizes the result array.
            get_store().find_all_element_users(SPLMTRYDATA$50, targetList);
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SupplementaryData1[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SupplementaryData1[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "SplmtryData" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SupplementaryData1 getSplmtryDataArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SupplementaryData1 target = null;
            // A missing i-th SplmtryData means i is past the end, so the method throws
            // IndexOutOfBoundsException instead of returning null.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SupplementaryData1)get_store().find_element_user(SPLMTRYDATA$50, i);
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
            return get_store().count_elements(SPLMTRYDATA$50);
        }
    }
    
    /**
     * Sets array of all "SplmtryData" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setSplmtryDataArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SupplementaryData1[] splmtryDataArray)
    {
        check_orphaned();
        // Replaces all SplmtryData children with the array's entries in order; the orphan check
        // runs before and outside the helper's locking.
        arraySetterHelper(splmtryDataArray, SPLMTRYDATA$50);
    }
    
    /**
     * Sets ith "SplmtryData" element
     */
    public void setSplmtryDataArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SupplementaryData1 splmtryData)
    {
        // Overwrites the existing i-th SplmtryData; the array-item kind makes the helper throw
        // when index i does not exist.
        generatedSetterHelperImpl(splmtryData, SPLMTRYDATA$50, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "SplmtryData" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SupplementaryData1 insertNewSplmtryData(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SupplementaryData1 target = null;
            // Inserts an empty SplmtryData at index i and returns it; later entries move up one
            // index.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SupplementaryData1)get_store().insert_element_user(SPLMTRYDATA$50, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "SplmtryData" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SupplementaryData1 addNewSplmtryData()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SupplementaryData1 target = null;
            // Appends after the last SplmtryData, so the new element's index is the count before
            // the call.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SupplementaryData1)get_store().add_element_user(SPLMTRYDATA$50);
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
            // Removes the i-th SplmtryData; the indices of the elements after it drop by one.
            get_store().remove_element(SPLMTRYDATA$50, i);
        }
    }
}
