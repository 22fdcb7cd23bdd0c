/*
 * XML Type:  EntryTransaction2
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.054.001.02
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.EntryTransaction2
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.impl;
/**
 * An XML EntryTransaction2(@urn:iso:std:iso:20022:tech:xsd:camt.054.001.02).
 *
 * This is a complex type.
 */
public class EntryTransaction2Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.EntryTransaction2
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Creates the transaction object for the given schema type. Every child below, whether single
     * or repeated, lives in the store reached through get_store(), and the accessors share the
     * monitor() lock.
     */
    public EntryTransaction2Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Store key for the single Refs child. Matching uses namespace and local name together.
     */
    private static final javax.xml.namespace.QName REFS$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.02", "Refs");
    /**
     * Store key for the single AmtDtls child.
     */
    private static final javax.xml.namespace.QName AMTDTLS$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.02", "AmtDtls");
    /**
     * Store key for the repeated Avlbty children. Avlbty indexes count only Avlbty elements,
     * whatever siblings come between them.
     */
    private static final javax.xml.namespace.QName AVLBTY$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.02", "Avlbty");
    /**
     * Store key for the single BkTxCd child.
     */
    private static final javax.xml.namespace.QName BKTXCD$6 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.02", "BkTxCd");
    /**
     * Store key for the repeated Chrgs children; their indexes count only Chrgs elements.
     */
    private static final javax.xml.namespace.QName CHRGS$8 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.02", "Chrgs");
    /**
     * Store key for the repeated Intrst children; their indexes count only Intrst elements.
     */
    private static final javax.xml.namespace.QName INTRST$10 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.02", "Intrst");
    /**
     * Store key for the single RltdPties child.
     */
    private static final javax.xml.namespace.QName RLTDPTIES$12 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.02", "RltdPties");
    /**
     * Store key for the single RltdAgts child.
     */
    private static final javax.xml.namespace.QName RLTDAGTS$14 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.02", "RltdAgts");
    /**
     * Store key for the single Purp child.
     */
    private static final javax.xml.namespace.QName PURP$16 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.02", "Purp");
    /**
     * Store key for the repeated RltdRmtInf children; their indexes count only RltdRmtInf
     * elements.
     */
    private static final javax.xml.namespace.QName RLTDRMTINF$18 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.02", "RltdRmtInf");
    /**
     * Store key for the single RmtInf child.
     */
    private static final javax.xml.namespace.QName RMTINF$20 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.02", "RmtInf");
    /**
     * Store key for the single RltdDts child.
     */
    private static final javax.xml.namespace.QName RLTDDTS$22 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.02", "RltdDts");
    /**
     * Store key for the single RltdPric child.
     */
    private static final javax.xml.namespace.QName RLTDPRIC$24 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.02", "RltdPric");
    /**
     * Store key for the repeated RltdQties children; their indexes count only RltdQties elements.
     */
    private static final javax.xml.namespace.QName RLTDQTIES$26 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.02", "RltdQties");
    /**
     * Store key for the single FinInstrmId child.
     */
    private static final javax.xml.namespace.QName FININSTRMID$28 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.02", "FinInstrmId");
    /**
     * Store key for the single Tax child.
     */
    private static final javax.xml.namespace.QName TAX$30 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.02", "Tax");
    /**
     * Store key for the single RtrInf child.
     */
    private static final javax.xml.namespace.QName RTRINF$32 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.02", "RtrInf");
    /**
     * Store key for the single CorpActn child.
     */
    private static final javax.xml.namespace.QName CORPACTN$34 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.02", "CorpActn");
    /**
     * Store key for the single SfkpgAcct child.
     */
    private static final javax.xml.namespace.QName SFKPGACCT$36 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.02", "SfkpgAcct");
    /**
     * Store key for AddtlTxInf, a text child read as a Java string or as a typed Max500Text.
     */
    private static final javax.xml.namespace.QName ADDTLTXINF$38 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.02", "AddtlTxInf");
    
    
    /**
     * Gets the "Refs" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionReferences2 getRefs()
    {
        // Under the monitor, and after checking that this object is still attached, returns the
        // first Refs child, or null when none exists.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionReferences2 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionReferences2)get_store().find_element_user(REFS$0, 0);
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
        // Counts Refs children, so any number above zero gives true.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(REFS$0) != 0;
        }
    }
    
    /**
     * Sets the "Refs" element
     */
    public void setRefs(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionReferences2 refs)
    {
        // Singleton helper: reuses the first Refs child or adds one, then copies the content of
        // refs into it. The argument itself is not attached.
        generatedSetterHelperImpl(refs, REFS$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Refs" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionReferences2 addNewRefs()
    {
        // Appends a new empty Refs child on every call. A second call leaves two Refs children,
        // and getRefs still returns the first.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionReferences2 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionReferences2)get_store().add_element_user(REFS$0);
            return target;
        }
    }
    
    /**
     * Unsets the "Refs" element
     */
    public void unsetRefs()
    {
        // Removes the first Refs child, after which getRefs returns null if it was the only one.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(REFS$0, 0);
        }
    }
    
    /**
     * Gets the "AmtDtls" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.AmountAndCurrencyExchange3 getAmtDtls()
    {
        // Returns the first AmtDtls child, or null when it is absent. The object returned is live,
        // so edits made to it change this transaction.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.AmountAndCurrencyExchange3 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.AmountAndCurrencyExchange3)get_store().find_element_user(AMTDTLS$2, 0);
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
        // True when the AmtDtls count is non-zero.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(AMTDTLS$2) != 0;
        }
    }
    
    /**
     * Sets the "AmtDtls" element
     */
    public void setAmtDtls(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.AmountAndCurrencyExchange3 amtDtls)
    {
        // Singleton helper: find-or-create on the first AmtDtls child, followed by a copy of the
        // content of amtDtls.
        generatedSetterHelperImpl(amtDtls, AMTDTLS$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "AmtDtls" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.AmountAndCurrencyExchange3 addNewAmtDtls()
    {
        // Always appends a fresh AmtDtls rather than reusing an existing one; to replace a value
        // in place, use setAmtDtls.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.AmountAndCurrencyExchange3 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.AmountAndCurrencyExchange3)get_store().add_element_user(AMTDTLS$2);
            return target;
        }
    }
    
    /**
     * Unsets the "AmtDtls" element
     */
    public void unsetAmtDtls()
    {
        // Removes the first AmtDtls child.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(AMTDTLS$2, 0);
        }
    }
    
    /**
     * Gets a List of "Avlbty" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CashBalanceAvailability2> getAvlbtyList()
    {
        // Live list over the Avlbty children that forwards each operation to the indexed Avlbty
        // accessors, so it holds no copy and reflects later changes. AbstractList supplies
        // iteration, contains and add(E) by way of get, size and add(int, E).
        final class AvlbtyList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CashBalanceAvailability2>
        {
            /**
             * A missing index surfaces as the IndexOutOfBoundsException thrown by
             * getAvlbtyArray(int).
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CashBalanceAvailability2 get(int i)
                { return EntryTransaction2Impl.this.getAvlbtyArray(i); }
            
            /**
             * Fetches the current element before overwriting so it can be returned. The read and
             * the write are separate locked calls.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CashBalanceAvailability2 set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CashBalanceAvailability2 o)
            {
                dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CashBalanceAvailability2 old = EntryTransaction2Impl.this.getAvlbtyArray(i);
                EntryTransaction2Impl.this.setAvlbtyArray(i, o);
                return old;
            }
            
            /**
             * Inserts an empty Avlbty at i, then copies o into it. With two children, list.add(x)
             * calls add(2, x) and appends.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CashBalanceAvailability2 o)
                { EntryTransaction2Impl.this.insertNewAvlbty(i).set(o); }
            
            /**
             * Grabs the element before removing it; the later Avlbty children then shift down by
             * one index.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CashBalanceAvailability2 remove(int i)
            {
                dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CashBalanceAvailability2 old = EntryTransaction2Impl.this.getAvlbtyArray(i);
                EntryTransaction2Impl.this.removeAvlbty(i);
                return old;
            }
            
            /**
             * Counts the Avlbty children anew on each call.
             */
            @Override
            public int size()
                { return EntryTransaction2Impl.this.sizeOfAvlbtyArray(); }
            
        }
        
        // Locks only while checking attachment and creating the view. Later list calls take the
        // lock inside the methods they delegate to.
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
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CashBalanceAvailability2[] getAvlbtyArray()
    {
        // Returns a snapshot array of all Avlbty children in document order, empty when there are
        // none. Structural changes made later do not alter the array.
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CashBalanceAvailability2> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CashBalanceAvailability2>();
            get_store().find_all_element_users(AVLBTY$4, targetList);
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CashBalanceAvailability2[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CashBalanceAvailability2[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "Avlbty" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CashBalanceAvailability2 getAvlbtyArray(int i)
    {
        // Returns the i-th Avlbty child. An index at or past the count finds nothing and throws
        // IndexOutOfBoundsException; with one child, i = 1 throws.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CashBalanceAvailability2 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CashBalanceAvailability2)get_store().find_element_user(AVLBTY$4, i);
            if (target == null)
            {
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
        // Number of Avlbty children, zero when none exist.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(AVLBTY$4);
        }
    }
    
    /**
     * Sets array of all "Avlbty" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setAvlbtyArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CashBalanceAvailability2[] avlbtyArray)
    {
        // Checks attachment and then lets arraySetterHelper replace all Avlbty children with the
        // array's contents.
        check_orphaned();
        arraySetterHelper(avlbtyArray, AVLBTY$4);
    }
    
    /**
     * Sets ith "Avlbty" element
     */
    public void setAvlbtyArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CashBalanceAvailability2 avlbty)
    {
        // Array-item helper: overwrites the existing i-th Avlbty with the content of avlbty, and
        // throws IndexOutOfBoundsException when no such child exists, never appending.
        generatedSetterHelperImpl(avlbty, AVLBTY$4, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Avlbty" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CashBalanceAvailability2 insertNewAvlbty(int i)
    {
        // Inserts a new empty Avlbty before the current i-th one, so that one and the rest move up
        // an index. With [a, b], i = 1 gives [a, new, b].
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CashBalanceAvailability2 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CashBalanceAvailability2)get_store().insert_element_user(AVLBTY$4, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Avlbty" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CashBalanceAvailability2 addNewAvlbty()
    {
        // Appends a new empty Avlbty after the last one and returns it for filling in.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CashBalanceAvailability2 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CashBalanceAvailability2)get_store().add_element_user(AVLBTY$4);
            return target;
        }
    }
    
    /**
     * Removes the ith "Avlbty" element
     */
    public void removeAvlbty(int i)
    {
        // Removes the i-th Avlbty child, and those after it move down by one.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(AVLBTY$4, i);
        }
    }
    
    /**
     * Gets the "BkTxCd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.BankTransactionCodeStructure4 getBkTxCd()
    {
        // Returns the first BkTxCd child, or null when absent.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.BankTransactionCodeStructure4 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.BankTransactionCodeStructure4)get_store().find_element_user(BKTXCD$6, 0);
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
        // Presence test by count of BkTxCd children.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(BKTXCD$6) != 0;
        }
    }
    
    /**
     * Sets the "BkTxCd" element
     */
    public void setBkTxCd(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.BankTransactionCodeStructure4 bkTxCd)
    {
        // Singleton helper: reuses or creates the first BkTxCd child and copies the content of
        // bkTxCd into it.
        generatedSetterHelperImpl(bkTxCd, BKTXCD$6, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "BkTxCd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.BankTransactionCodeStructure4 addNewBkTxCd()
    {
        // Appends a new empty BkTxCd on every call, even when one already exists.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.BankTransactionCodeStructure4 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.BankTransactionCodeStructure4)get_store().add_element_user(BKTXCD$6);
            return target;
        }
    }
    
    /**
     * Unsets the "BkTxCd" element
     */
    public void unsetBkTxCd()
    {
        // Removes the first BkTxCd child.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(BKTXCD$6, 0);
        }
    }
    
    /**
     * Gets a List of "Chrgs" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ChargesInformation6> getChrgsList()
    {
        // Live view over the Chrgs children. Every list method calls back into the indexed Chrgs
        // accessors, so reads and writes go straight to the store, and AbstractList builds its
        // remaining methods on get, size and add(int, E).
        final class ChrgsList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ChargesInformation6>
        {
            /**
             * Delegates to getChrgsArray(int), which throws IndexOutOfBoundsException for a
             * missing index.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ChargesInformation6 get(int i)
                { return EntryTransaction2Impl.this.getChrgsArray(i); }
            
            /**
             * Keeps the pre-change element so it can be returned; the lookup and the overwrite
             * lock separately.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ChargesInformation6 set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ChargesInformation6 o)
            {
                dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ChargesInformation6 old = EntryTransaction2Impl.this.getChrgsArray(i);
                EntryTransaction2Impl.this.setChrgsArray(i, o);
                return old;
            }
            
            /**
             * Inserts an empty Chrgs at i and copies o into it. list.add(x) with three children
             * becomes add(3, x), which appends.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ChargesInformation6 o)
                { EntryTransaction2Impl.this.insertNewChrgs(i).set(o); }
            
            /**
             * Reads the element first, then removes it; later Chrgs children move down by one.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ChargesInformation6 remove(int i)
            {
                dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ChargesInformation6 old = EntryTransaction2Impl.this.getChrgsArray(i);
                EntryTransaction2Impl.this.removeChrgs(i);
                return old;
            }
            
            /**
             * Recounts the Chrgs children each time it is called.
             */
            @Override
            public int size()
                { return EntryTransaction2Impl.this.sizeOfChrgsArray(); }
            
        }
        
        // The monitor covers only the attachment check and the creation of the view.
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
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ChargesInformation6[] getChrgsArray()
    {
        // Builds a new array of all current Chrgs children in document order; it is empty when
        // there are none, and it does not track later additions or removals.
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ChargesInformation6> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ChargesInformation6>();
            get_store().find_all_element_users(CHRGS$8, targetList);
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ChargesInformation6[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ChargesInformation6[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "Chrgs" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ChargesInformation6 getChrgsArray(int i)
    {
        // Returns the i-th Chrgs child, or throws IndexOutOfBoundsException when the index has no
        // child; for example, i = 0 on a transaction without charges throws.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ChargesInformation6 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ChargesInformation6)get_store().find_element_user(CHRGS$8, i);
            if (target == null)
            {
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
        // Number of Chrgs children.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CHRGS$8);
        }
    }
    
    /**
     * Sets array of all "Chrgs" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setChrgsArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ChargesInformation6[] chrgsArray)
    {
        // After the attachment check, arraySetterHelper replaces every Chrgs child with the
        // contents of the given array.
        check_orphaned();
        arraySetterHelper(chrgsArray, CHRGS$8);
    }
    
    /**
     * Sets ith "Chrgs" element
     */
    public void setChrgsArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ChargesInformation6 chrgs)
    {
        // Array-item helper: the i-th Chrgs must exist or IndexOutOfBoundsException is thrown; an
        // existing one gets the content of chrgs copied in.
        generatedSetterHelperImpl(chrgs, CHRGS$8, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Chrgs" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ChargesInformation6 insertNewChrgs(int i)
    {
        // Inserts an empty Chrgs before the current i-th one and returns it; children from i
        // onward shift up by one.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ChargesInformation6 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ChargesInformation6)get_store().insert_element_user(CHRGS$8, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Chrgs" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ChargesInformation6 addNewChrgs()
    {
        // Appends an empty Chrgs as the last one and returns it.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ChargesInformation6 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ChargesInformation6)get_store().add_element_user(CHRGS$8);
            return target;
        }
    }
    
    /**
     * Removes the ith "Chrgs" element
     */
    public void removeChrgs(int i)
    {
        // Removes the i-th Chrgs; removing index 1 from [a, b, c] leaves [a, c].
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(CHRGS$8, i);
        }
    }
    
    /**
     * Gets a List of "Intrst" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionInterest2> getIntrstList()
    {
        // Live list over the Intrst children. It keeps no elements of its own and routes get, set,
        // add, remove and size to the indexed Intrst accessors.
        final class IntrstList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionInterest2>
        {
            /**
             * Missing indexes throw IndexOutOfBoundsException via getIntrstArray(int).
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionInterest2 get(int i)
                { return EntryTransaction2Impl.this.getIntrstArray(i); }
            
            /**
             * Captures the current element for the return value before overwriting; the two steps
             * take the monitor separately.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionInterest2 set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionInterest2 o)
            {
                dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionInterest2 old = EntryTransaction2Impl.this.getIntrstArray(i);
                EntryTransaction2Impl.this.setIntrstArray(i, o);
                return old;
            }
            
            /**
             * Inserts an empty Intrst at i and copies o into it; add(E) from AbstractList passes i
             * = size(), which appends.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionInterest2 o)
                { EntryTransaction2Impl.this.insertNewIntrst(i).set(o); }
            
            /**
             * Returns the element read before removal; the Intrst children after it slide down one
             * index.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionInterest2 remove(int i)
            {
                dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionInterest2 old = EntryTransaction2Impl.this.getIntrstArray(i);
                EntryTransaction2Impl.this.removeIntrst(i);
                return old;
            }
            
            /**
             * Recounts the Intrst children on each call.
             */
            @Override
            public int size()
                { return EntryTransaction2Impl.this.sizeOfIntrstArray(); }
            
        }
        
        // Only view creation and the attachment check run under the monitor here.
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
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionInterest2[] getIntrstArray()
    {
        // Snapshot array of every Intrst child in document order; an empty array when there are
        // none.
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionInterest2> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionInterest2>();
            get_store().find_all_element_users(INTRST$10, targetList);
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionInterest2[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionInterest2[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "Intrst" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionInterest2 getIntrstArray(int i)
    {
        // Returns the i-th Intrst, or throws IndexOutOfBoundsException instead of returning null
        // when the index has no child.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionInterest2 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionInterest2)get_store().find_element_user(INTRST$10, i);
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
        // Number of Intrst children; zero means none.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(INTRST$10);
        }
    }
    
    /**
     * Sets array of all "Intrst" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setIntrstArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionInterest2[] intrstArray)
    {
        // Replaces the full set of Intrst children through arraySetterHelper once the attachment
        // check passes.
        check_orphaned();
        arraySetterHelper(intrstArray, INTRST$10);
    }
    
    /**
     * Sets ith "Intrst" element
     */
    public void setIntrstArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionInterest2 intrst)
    {
        // Array-item helper: copies the content of intrst into the existing i-th Intrst, or throws
        // IndexOutOfBoundsException when that index is empty.
        generatedSetterHelperImpl(intrst, INTRST$10, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Intrst" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionInterest2 insertNewIntrst(int i)
    {
        // Inserts an empty Intrst before position i, shifting the later ones up, and returns it.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionInterest2 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionInterest2)get_store().insert_element_user(INTRST$10, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Intrst" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionInterest2 addNewIntrst()
    {
        // Appends an empty Intrst at the end and returns it.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionInterest2 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionInterest2)get_store().add_element_user(INTRST$10);
            return target;
        }
    }
    
    /**
     * Removes the ith "Intrst" element
     */
    public void removeIntrst(int i)
    {
        // Removes the i-th Intrst child, and later children shift down.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(INTRST$10, i);
        }
    }
    
    /**
     * Gets the "RltdPties" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionParty2 getRltdPties()
    {
        // Returns the first RltdPties child, or null when there is none.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionParty2 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionParty2)get_store().find_element_user(RLTDPTIES$12, 0);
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
        // Counts RltdPties children to report presence.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(RLTDPTIES$12) != 0;
        }
    }
    
    /**
     * Sets the "RltdPties" element
     */
    public void setRltdPties(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionParty2 rltdPties)
    {
        // Singleton helper: find-or-create on the first RltdPties child, then a copy of the
        // content of rltdPties.
        generatedSetterHelperImpl(rltdPties, RLTDPTIES$12, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "RltdPties" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionParty2 addNewRltdPties()
    {
        // Appends another RltdPties on every call instead of reusing an existing one.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionParty2 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionParty2)get_store().add_element_user(RLTDPTIES$12);
            return target;
        }
    }
    
    /**
     * Unsets the "RltdPties" element
     */
    public void unsetRltdPties()
    {
        // Removes the first RltdPties child.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(RLTDPTIES$12, 0);
        }
    }
    
    /**
     * Gets the "RltdAgts" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionAgents2 getRltdAgts()
    {
        // Returns the first RltdAgts child, or null when it is absent.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionAgents2 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionAgents2)get_store().find_element_user(RLTDAGTS$14, 0);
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
        // True when the count of RltdAgts children is above zero.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(RLTDAGTS$14) != 0;
        }
    }
    
    /**
     * Sets the "RltdAgts" element
     */
    public void setRltdAgts(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionAgents2 rltdAgts)
    {
        // Singleton helper: copies the content of rltdAgts into the first RltdAgts child, creating
        // that child first when needed.
        generatedSetterHelperImpl(rltdAgts, RLTDAGTS$14, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "RltdAgts" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionAgents2 addNewRltdAgts()
    {
        // Appends a new empty RltdAgts unconditionally and returns it for filling in.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionAgents2 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionAgents2)get_store().add_element_user(RLTDAGTS$14);
            return target;
        }
    }
    
    /**
     * Unsets the "RltdAgts" element
     */
    public void unsetRltdAgts()
    {
        // Removes the first RltdAgts child.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(RLTDAGTS$14, 0);
        }
    }
    
    /**
     * Gets the "Purp" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Purpose2Choice getPurp()
    {
        // Returns the first Purp child, or null when it is absent.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Purpose2Choice target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Purpose2Choice)get_store().find_element_user(PURP$16, 0);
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
        // Presence test by counting Purp children.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PURP$16) != 0;
        }
    }
    
    /**
     * Sets the "Purp" element
     */
    public void setPurp(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Purpose2Choice purp)
    {
        // Singleton helper: reuses or adds the first Purp child and copies the content of purp
        // into it.
        generatedSetterHelperImpl(purp, PURP$16, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Purp" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Purpose2Choice addNewPurp()
    {
        // Appends a new empty Purp on every call; getPurp keeps returning the first one.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Purpose2Choice target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Purpose2Choice)get_store().add_element_user(PURP$16);
            return target;
        }
    }
    
    /**
     * Unsets the "Purp" element
     */
    public void unsetPurp()
    {
        // Removes the first Purp child.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(PURP$16, 0);
        }
    }
    
    /**
     * Gets a List of "RltdRmtInf" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.RemittanceLocation2> getRltdRmtInfList()
    {
        // Live view over the RltdRmtInf children. Each call goes through the indexed RltdRmtInf
        // accessors, so the list stays in step with the document, and AbstractList derives its
        // other methods from these five.
        final class RltdRmtInfList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.RemittanceLocation2>
        {
            /**
             * Delegates to getRltdRmtInfArray(int), which throws for an index with no child.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.RemittanceLocation2 get(int i)
                { return EntryTransaction2Impl.this.getRltdRmtInfArray(i); }
            
            /**
             * Reads the element being replaced so it can be returned, then writes; each step locks
             * on its own.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.RemittanceLocation2 set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.RemittanceLocation2 o)
            {
                dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.RemittanceLocation2 old = EntryTransaction2Impl.this.getRltdRmtInfArray(i);
                EntryTransaction2Impl.this.setRltdRmtInfArray(i, o);
                return old;
            }
            
            /**
             * Inserts an empty RltdRmtInf at i, then copies o in; appending through add(E) uses i
             * = size().
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.RemittanceLocation2 o)
                { EntryTransaction2Impl.this.insertNewRltdRmtInf(i).set(o); }
            
            /**
             * Captures the element, removes it, and returns it; the children after it move down
             * one index.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.RemittanceLocation2 remove(int i)
            {
                dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.RemittanceLocation2 old = EntryTransaction2Impl.this.getRltdRmtInfArray(i);
                EntryTransaction2Impl.this.removeRltdRmtInf(i);
                return old;
            }
            
            /**
             * Recounted on every call, never cached.
             */
            @Override
            public int size()
                { return EntryTransaction2Impl.this.sizeOfRltdRmtInfArray(); }
            
        }
        
        // Holds the lock only while checking attachment and creating the view.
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
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.RemittanceLocation2[] getRltdRmtInfArray()
    {
        // Copies all RltdRmtInf children, in document order, into a fresh array; the array is
        // empty when there are none and does not follow later changes.
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.RemittanceLocation2> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.RemittanceLocation2>();
            get_store().find_all_element_users(RLTDRMTINF$18, targetList);
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.RemittanceLocation2[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.RemittanceLocation2[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "RltdRmtInf" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.RemittanceLocation2 getRltdRmtInfArray(int i)
    {
        // Returns the i-th RltdRmtInf, or throws IndexOutOfBoundsException when the index is out
        // of range; with one child, i = 1 throws.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.RemittanceLocation2 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.RemittanceLocation2)get_store().find_element_user(RLTDRMTINF$18, i);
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
        // Number of RltdRmtInf children.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(RLTDRMTINF$18);
        }
    }
    
    /**
     * Sets array of all "RltdRmtInf" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setRltdRmtInfArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.RemittanceLocation2[] rltdRmtInfArray)
    {
        // Runs the attachment check, then has arraySetterHelper replace all RltdRmtInf children
        // with the array's contents.
        check_orphaned();
        arraySetterHelper(rltdRmtInfArray, RLTDRMTINF$18);
    }
    
    /**
     * Sets ith "RltdRmtInf" element
     */
    public void setRltdRmtInfArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.RemittanceLocation2 rltdRmtInf)
    {
        // Array-item helper: the i-th child must exist or IndexOutOfBoundsException is thrown;
        // when it exists, the content of rltdRmtInf is copied into it.
        generatedSetterHelperImpl(rltdRmtInf, RLTDRMTINF$18, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "RltdRmtInf" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.RemittanceLocation2 insertNewRltdRmtInf(int i)
    {
        // Inserts an empty RltdRmtInf before the current i-th one and returns it, shifting the
        // later ones up.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.RemittanceLocation2 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.RemittanceLocation2)get_store().insert_element_user(RLTDRMTINF$18, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "RltdRmtInf" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.RemittanceLocation2 addNewRltdRmtInf()
    {
        // Appends an empty RltdRmtInf after the last one and returns it.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.RemittanceLocation2 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.RemittanceLocation2)get_store().add_element_user(RLTDRMTINF$18);
            return target;
        }
    }
    
    /**
     * Removes the ith "RltdRmtInf" element
     */
    public void removeRltdRmtInf(int i)
    {
        // Removes the i-th RltdRmtInf, so the following ones drop down one index.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(RLTDRMTINF$18, i);
        }
    }
    
    /**
     * Gets the "RmtInf" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.RemittanceInformation5 getRmtInf()
    {
        // Returns the first RmtInf child, or null when none exists.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.RemittanceInformation5 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.RemittanceInformation5)get_store().find_element_user(RMTINF$20, 0);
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
        // Counts RmtInf children to decide presence.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(RMTINF$20) != 0;
        }
    }
    
    /**
     * Sets the "RmtInf" element
     */
    public void setRmtInf(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.RemittanceInformation5 rmtInf)
    {
        // Singleton helper: find-or-create on the first RmtInf, then a copy of the content of
        // rmtInf into it.
        generatedSetterHelperImpl(rmtInf, RMTINF$20, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "RmtInf" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.RemittanceInformation5 addNewRmtInf()
    {
        // Appends a fresh RmtInf even when one exists; to update in place, use setRmtInf.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.RemittanceInformation5 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.RemittanceInformation5)get_store().add_element_user(RMTINF$20);
            return target;
        }
    }
    
    /**
     * Unsets the "RmtInf" element
     */
    public void unsetRmtInf()
    {
        // Removes the first RmtInf child.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(RMTINF$20, 0);
        }
    }
    
    /**
     * Gets the "RltdDts" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionDates2 getRltdDts()
    {
        // Returns the first RltdDts child, or null when it is absent.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionDates2 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionDates2)get_store().find_element_user(RLTDDTS$22, 0);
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
        // Presence test by count of RltdDts children.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(RLTDDTS$22) != 0;
        }
    }
    
    /**
     * Sets the "RltdDts" element
     */
    public void setRltdDts(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionDates2 rltdDts)
    {
        // Singleton helper: reuses or creates the first RltdDts child and copies the content of
        // rltdDts into it.
        generatedSetterHelperImpl(rltdDts, RLTDDTS$22, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "RltdDts" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionDates2 addNewRltdDts()
    {
        // Appends a new empty RltdDts on every call.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionDates2 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionDates2)get_store().add_element_user(RLTDDTS$22);
            return target;
        }
    }
    
    /**
     * Unsets the "RltdDts" element
     */
    public void unsetRltdDts()
    {
        // Removes the first RltdDts child.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(RLTDDTS$22, 0);
        }
    }
    
    /**
     * Gets the "RltdPric" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionPrice2Choice getRltdPric()
    {
        // Returns the first RltdPric child, or null when there is none.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionPrice2Choice target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionPrice2Choice)get_store().find_element_user(RLTDPRIC$24, 0);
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
        // True when at least one RltdPric child exists.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(RLTDPRIC$24) != 0;
        }
    }
    
    /**
     * Sets the "RltdPric" element
     */
    public void setRltdPric(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionPrice2Choice rltdPric)
    {
        // Singleton helper: copies the content of rltdPric into the first RltdPric, adding that
        // child first when needed.
        generatedSetterHelperImpl(rltdPric, RLTDPRIC$24, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "RltdPric" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionPrice2Choice addNewRltdPric()
    {
        // Appends another RltdPric unconditionally; only the first is seen by getRltdPric.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionPrice2Choice target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionPrice2Choice)get_store().add_element_user(RLTDPRIC$24);
            return target;
        }
    }
    
    /**
     * Unsets the "RltdPric" element
     */
    public void unsetRltdPric()
    {
        // Removes the first RltdPric child.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(RLTDPRIC$24, 0);
        }
    }
    
    /**
     * Gets a List of "RltdQties" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionQuantities1Choice> getRltdQtiesList()
    {
        // Live list over the RltdQties children. It forwards to the indexed RltdQties accessors,
        // holds nothing itself, and relies on AbstractList for iteration and add(E).
        final class RltdQtiesList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionQuantities1Choice>
        {
            /**
             * Index errors come from getRltdQtiesArray(int) as IndexOutOfBoundsException.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionQuantities1Choice get(int i)
                { return EntryTransaction2Impl.this.getRltdQtiesArray(i); }
            
            /**
             * Reads the old element for the return value before writing the new one; the two steps
             * are not one locked unit.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionQuantities1Choice set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionQuantities1Choice o)
            {
                dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionQuantities1Choice old = EntryTransaction2Impl.this.getRltdQtiesArray(i);
                EntryTransaction2Impl.this.setRltdQtiesArray(i, o);
                return old;
            }
            
            /**
             * Inserts an empty RltdQties at i and copies o into it; add(E) calls this with i =
             * size() and so appends.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionQuantities1Choice o)
                { EntryTransaction2Impl.this.insertNewRltdQties(i).set(o); }
            
            /**
             * Reads the element, removes it, and returns it; the later children shift down.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionQuantities1Choice remove(int i)
            {
                dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionQuantities1Choice old = EntryTransaction2Impl.this.getRltdQtiesArray(i);
                EntryTransaction2Impl.this.removeRltdQties(i);
                return old;
            }
            
            /**
             * Recounts the RltdQties children on each call.
             */
            @Override
            public int size()
                { return EntryTransaction2Impl.this.sizeOfRltdQtiesArray(); }
            
        }
        
        // Only the attachment check and view creation happen under this lock.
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
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionQuantities1Choice[] getRltdQtiesArray()
    {
        // Snapshot array of all RltdQties children in document order; empty when there are none.
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionQuantities1Choice> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionQuantities1Choice>();
            get_store().find_all_element_users(RLTDQTIES$26, targetList);
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionQuantities1Choice[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionQuantities1Choice[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "RltdQties" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionQuantities1Choice getRltdQtiesArray(int i)
    {
        // Returns the i-th RltdQties, or throws IndexOutOfBoundsException for an index with no
        // child.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionQuantities1Choice target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionQuantities1Choice)get_store().find_element_user(RLTDQTIES$26, i);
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
        // Number of RltdQties children.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(RLTDQTIES$26);
        }
    }
    
    /**
     * Sets array of all "RltdQties" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setRltdQtiesArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionQuantities1Choice[] rltdQtiesArray)
    {
        // After the attachment check, replaces all RltdQties children with the contents of the
        // array through arraySetterHelper.
        check_orphaned();
        arraySetterHelper(rltdQtiesArray, RLTDQTIES$26);
    }
    
    /**
     * Sets ith "RltdQties" element
     */
    public void setRltdQtiesArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionQuantities1Choice rltdQties)
    {
        // Array-item helper: copies the content of rltdQties into the existing i-th child; when
        // that child is absent it throws IndexOutOfBoundsException.
        generatedSetterHelperImpl(rltdQties, RLTDQTIES$26, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "RltdQties" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionQuantities1Choice insertNewRltdQties(int i)
    {
        // Inserts an empty RltdQties before position i and returns it; with [a, b], i = 2 is the
        // end position.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionQuantities1Choice target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionQuantities1Choice)get_store().insert_element_user(RLTDQTIES$26, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "RltdQties" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionQuantities1Choice addNewRltdQties()
    {
        // Appends an empty RltdQties after the last one.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionQuantities1Choice target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionQuantities1Choice)get_store().add_element_user(RLTDQTIES$26);
            return target;
        }
    }
    
    /**
     * Removes the ith "RltdQties" element
     */
    public void removeRltdQties(int i)
    {
        // Removes the i-th RltdQties; the ones after it shift down by one.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(RLTDQTIES$26, i);
        }
    }
    
    /**
     * Gets the "FinInstrmId" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.SecurityIdentification4Choice getFinInstrmId()
    {
        // Returns the first FinInstrmId child, or null when it is absent.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.SecurityIdentification4Choice target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.SecurityIdentification4Choice)get_store().find_element_user(FININSTRMID$28, 0);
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
        // Counts FinInstrmId children for the presence test.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(FININSTRMID$28) != 0;
        }
    }
    
    /**
     * Sets the "FinInstrmId" element
     */
    public void setFinInstrmId(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.SecurityIdentification4Choice finInstrmId)
    {
        // Singleton helper: find-or-create on the first FinInstrmId, then a copy of the content of
        // finInstrmId.
        generatedSetterHelperImpl(finInstrmId, FININSTRMID$28, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "FinInstrmId" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.SecurityIdentification4Choice addNewFinInstrmId()
    {
        // Appends a new empty FinInstrmId every time it is called.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.SecurityIdentification4Choice target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.SecurityIdentification4Choice)get_store().add_element_user(FININSTRMID$28);
            return target;
        }
    }
    
    /**
     * Unsets the "FinInstrmId" element
     */
    public void unsetFinInstrmId()
    {
        // Removes the first FinInstrmId child.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(FININSTRMID$28, 0);
        }
    }
    
    /**
     * Gets the "Tax" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TaxInformation3 getTax()
    {
        // Returns the first Tax child, or null when there is none.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TaxInformation3 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TaxInformation3)get_store().find_element_user(TAX$30, 0);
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
        // True when the Tax count is non-zero.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(TAX$30) != 0;
        }
    }
    
    /**
     * Sets the "Tax" element
     */
    public void setTax(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TaxInformation3 tax)
    {
        // Singleton helper: reuses or creates the first Tax child and copies the content of tax
        // into it.
        generatedSetterHelperImpl(tax, TAX$30, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Tax" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TaxInformation3 addNewTax()
    {
        // Appends a new empty Tax on every call, so a repeat call leaves two.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TaxInformation3 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TaxInformation3)get_store().add_element_user(TAX$30);
            return target;
        }
    }
    
    /**
     * Unsets the "Tax" element
     */
    public void unsetTax()
    {
        // Removes the first Tax child.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(TAX$30, 0);
        }
    }
    
    /**
     * Gets the "RtrInf" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ReturnReasonInformation10 getRtrInf()
    {
        // Returns the first RtrInf child, or null when it is absent.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ReturnReasonInformation10 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ReturnReasonInformation10)get_store().find_element_user(RTRINF$32, 0);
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
        // Presence test by counting RtrInf children.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(RTRINF$32) != 0;
        }
    }
    
    /**
     * Sets the "RtrInf" element
     */
    public void setRtrInf(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ReturnReasonInformation10 rtrInf)
    {
        // Singleton helper: copies the content of rtrInf into the first RtrInf child, adding the
        // child when missing.
        generatedSetterHelperImpl(rtrInf, RTRINF$32, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "RtrInf" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ReturnReasonInformation10 addNewRtrInf()
    {
        // Appends another empty RtrInf unconditionally and returns it.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ReturnReasonInformation10 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ReturnReasonInformation10)get_store().add_element_user(RTRINF$32);
            return target;
        }
    }
    
    /**
     * Unsets the "RtrInf" element
     */
    public void unsetRtrInf()
    {
        // Removes the first RtrInf child.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(RTRINF$32, 0);
        }
    }
    
    /**
     * Gets the "CorpActn" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CorporateAction1 getCorpActn()
    {
        // Returns the first CorpActn child, or null when none exists.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CorporateAction1 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CorporateAction1)get_store().find_element_user(CORPACTN$34, 0);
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
        // True when at least one CorpActn child is present.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CORPACTN$34) != 0;
        }
    }
    
    /**
     * Sets the "CorpActn" element
     */
    public void setCorpActn(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CorporateAction1 corpActn)
    {
        // Singleton helper: find-or-create on the first CorpActn child, then a copy of the content
        // of corpActn.
        generatedSetterHelperImpl(corpActn, CORPACTN$34, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "CorpActn" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CorporateAction1 addNewCorpActn()
    {
        // Appends a new empty CorpActn on every call.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CorporateAction1 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CorporateAction1)get_store().add_element_user(CORPACTN$34);
            return target;
        }
    }
    
    /**
     * Unsets the "CorpActn" element
     */
    public void unsetCorpActn()
    {
        // Removes the first CorpActn child.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(CORPACTN$34, 0);
        }
    }
    
    /**
     * Gets the "SfkpgAcct" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CashAccount16 getSfkpgAcct()
    {
        // Returns the first SfkpgAcct child, or null when it is absent.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CashAccount16 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CashAccount16)get_store().find_element_user(SFKPGACCT$36, 0);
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
        // Counts SfkpgAcct children to report presence.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SFKPGACCT$36) != 0;
        }
    }
    
    /**
     * Sets the "SfkpgAcct" element
     */
    public void setSfkpgAcct(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CashAccount16 sfkpgAcct)
    {
        // Singleton helper: reuses or adds the first SfkpgAcct child and copies the content of
        // sfkpgAcct into it.
        generatedSetterHelperImpl(sfkpgAcct, SFKPGACCT$36, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "SfkpgAcct" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CashAccount16 addNewSfkpgAcct()
    {
        // Appends a fresh SfkpgAcct even when one exists; getSfkpgAcct still returns the first.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CashAccount16 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CashAccount16)get_store().add_element_user(SFKPGACCT$36);
            return target;
        }
    }
    
    /**
     * Unsets the "SfkpgAcct" element
     */
    public void unsetSfkpgAcct()
    {
        // Removes the first SfkpgAcct child.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SFKPGACCT$36, 0);
        }
    }
    
    /**
     * Gets the "AddtlTxInf" element
     */
    public java.lang.String getAddtlTxInf()
    {
        // Returns the text of the first AddtlTxInf child as a Java string; null means the element
        // is missing, not that it is empty.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ADDTLTXINF$38, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "AddtlTxInf" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Max500Text xgetAddtlTxInf()
    {
        // Gives a typed Max500Text view of the first AddtlTxInf child, or null. The returned
        // object is live.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Max500Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Max500Text)get_store().find_element_user(ADDTLTXINF$38, 0);
            return target;
        }
    }
    
    /**
     * True if has "AddtlTxInf" element
     */
    public boolean isSetAddtlTxInf()
    {
        // Presence test by counting AddtlTxInf children.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ADDTLTXINF$38) != 0;
        }
    }
    
    /**
     * Sets the "AddtlTxInf" element
     */
    public void setAddtlTxInf(java.lang.String addtlTxInf)
    {
        // Find-or-create on the first AddtlTxInf child, then replaces its text, so repeated calls
        // keep a single element holding the latest text.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ADDTLTXINF$38, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ADDTLTXINF$38);
            }
            target.setStringValue(addtlTxInf);
        }
    }
    
    /**
     * Sets (as xml) the "AddtlTxInf" element
     */
    public void xsetAddtlTxInf(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Max500Text addtlTxInf)
    {
        // Typed variant of setAddtlTxInf: the same find-or-create step, then the value of
        // addtlTxInf is copied in with set.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Max500Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Max500Text)get_store().find_element_user(ADDTLTXINF$38, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Max500Text)get_store().add_element_user(ADDTLTXINF$38);
            }
            target.set(addtlTxInf);
        }
    }
    
    /**
     * Unsets the "AddtlTxInf" element
     */
    public void unsetAddtlTxInf()
    {
        // Removes the first AddtlTxInf child, after which getAddtlTxInf returns null if no other
        // one remains.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ADDTLTXINF$38, 0);
        }
    }
}
