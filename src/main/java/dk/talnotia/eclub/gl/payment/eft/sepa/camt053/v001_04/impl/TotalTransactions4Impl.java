/*
 * XML Type:  TotalTransactions4
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TotalTransactions4
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.impl;
/**
 * An XML TotalTransactions4(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.04).
 *
 * This is a complex type.
 */
public class TotalTransactions4Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TotalTransactions4
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Passes the schema type to the base class. The class keeps no instance fields, so all of its
     * content lives in the store returned by get_store().
     */
    public TotalTransactions4Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * These QNames are the keys every accessor uses to find children in the store. All four are in
     * the camt.053.001.04 namespace, so an element with the same local name in another namespace
     * does not match.
     */
    private static final javax.xml.namespace.QName TTLNTRIES$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.04", "TtlNtries");
    private static final javax.xml.namespace.QName TTLCDTNTRIES$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.04", "TtlCdtNtries");
    private static final javax.xml.namespace.QName TTLDBTNTRIES$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.04", "TtlDbtNtries");
    private static final javax.xml.namespace.QName TTLNTRIESPERBKTXCD$6 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.04", "TtlNtriesPerBkTxCd");
    
    
    /**
     * Gets the "TtlNtries" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.NumberAndSumOfTransactions4 getTtlNtries()
    {
        // Each accessor takes the lock from monitor(), so its reads and writes of this element's
        // children run one at a time with any other accessor that uses the same lock.
        synchronized (monitor())
        {
            // The orphan check runs first, so an object already detached from its store fails
            // before any store call.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.NumberAndSumOfTransactions4 target = null;
            // Index 0 selects the first TtlNtries child. If the store holds more than one, for
            // example after two addNewTtlNtries calls, this getter never sees the later ones.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.NumberAndSumOfTransactions4)get_store().find_element_user(TTLNTRIES$0, 0);
            // A missing child gives null, not an exception, so callers must check the result or
            // call isSetTtlNtries first.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "TtlNtries" element
     */
    public boolean isSetTtlNtries()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is tested by count, so the result is true whether one or several TtlNtries
            // children exist.
            return get_store().count_elements(TTLNTRIES$0) != 0;
        }
    }
    
    /**
     * Sets the "TtlNtries" element
     */
    public void setTtlNtries(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.NumberAndSumOfTransactions4 ttlNtries)
    {
        // The base helper works at index 0 in singleton mode. It fills the existing TtlNtries
        // child or creates one when none exists, so repeated calls keep a single element.
        generatedSetterHelperImpl(ttlNtries, TTLNTRIES$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "TtlNtries" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.NumberAndSumOfTransactions4 addNewTtlNtries()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.NumberAndSumOfTransactions4 target = null;
            // This appends without checking what is already there. Calling it when isSetTtlNtries
            // is true leaves two TtlNtries children.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.NumberAndSumOfTransactions4)get_store().add_element_user(TTLNTRIES$0);
            return target;
        }
    }
    
    /**
     * Unsets the "TtlNtries" element
     */
    public void unsetTtlNtries()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the first TtlNtries child is removed.
            get_store().remove_element(TTLNTRIES$0, 0);
        }
    }
    
    /**
     * Gets the "TtlCdtNtries" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.NumberAndSumOfTransactions1 getTtlCdtNtries()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.NumberAndSumOfTransactions1 target = null;
            // Credit and debit totals share the NumberAndSumOfTransactions1 type and are kept
            // apart only by the QNames TTLCDTNTRIES$2 and TTLDBTNTRIES$4.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.NumberAndSumOfTransactions1)get_store().find_element_user(TTLCDTNTRIES$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "TtlCdtNtries" element
     */
    public boolean isSetTtlCdtNtries()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(TTLCDTNTRIES$2) != 0;
        }
    }
    
    /**
     * Sets the "TtlCdtNtries" element
     */
    public void setTtlCdtNtries(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.NumberAndSumOfTransactions1 ttlCdtNtries)
    {
        generatedSetterHelperImpl(ttlCdtNtries, TTLCDTNTRIES$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "TtlCdtNtries" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.NumberAndSumOfTransactions1 addNewTtlCdtNtries()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.NumberAndSumOfTransactions1 target = null;
            // This appends unconditionally, like addNewTtlNtries, so use it only when
            // isSetTtlCdtNtries is false.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.NumberAndSumOfTransactions1)get_store().add_element_user(TTLCDTNTRIES$2);
            return target;
        }
    }
    
    /**
     * Unsets the "TtlCdtNtries" element
     */
    public void unsetTtlCdtNtries()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(TTLCDTNTRIES$2, 0);
        }
    }
    
    /**
     * Gets the "TtlDbtNtries" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.NumberAndSumOfTransactions1 getTtlDbtNtries()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.NumberAndSumOfTransactions1 target = null;
            // Same lookup as getTtlCdtNtries, but keyed on TtlDbtNtries. It returns null when no
            // debit total is present.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.NumberAndSumOfTransactions1)get_store().find_element_user(TTLDBTNTRIES$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "TtlDbtNtries" element
     */
    public boolean isSetTtlDbtNtries()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(TTLDBTNTRIES$4) != 0;
        }
    }
    
    /**
     * Sets the "TtlDbtNtries" element
     */
    public void setTtlDbtNtries(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.NumberAndSumOfTransactions1 ttlDbtNtries)
    {
        generatedSetterHelperImpl(ttlDbtNtries, TTLDBTNTRIES$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "TtlDbtNtries" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.NumberAndSumOfTransactions1 addNewTtlDbtNtries()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.NumberAndSumOfTransactions1 target = null;
            // A second call while a TtlDbtNtries child exists adds another child instead of
            // replacing the first.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.NumberAndSumOfTransactions1)get_store().add_element_user(TTLDBTNTRIES$4);
            return target;
        }
    }
    
    /**
     * Unsets the "TtlDbtNtries" element
     */
    public void unsetTtlDbtNtries()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(TTLDBTNTRIES$4, 0);
        }
    }
    
    /**
     * Gets a List of "TtlNtriesPerBkTxCd" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TotalsPerBankTransactionCode3> getTtlNtriesPerBkTxCdList()
    {
        // This list holds no elements of its own. Every call goes back to the store through the
        // outer accessors, so size and contents follow edits made elsewhere after the list was
        // created.
        final class TtlNtriesPerBkTxCdList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TotalsPerBankTransactionCode3>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TotalsPerBankTransactionCode3 get(int i)
                { return TotalTransactions4Impl.this.getTtlNtriesPerBkTxCdArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TotalsPerBankTransactionCode3 set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TotalsPerBankTransactionCode3 o)
            {
                // The old value is read in one locked call and written in another. The pair is
                // therefore not atomic with respect to other threads using the same monitor.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TotalsPerBankTransactionCode3 old = TotalTransactions4Impl.this.getTtlNtriesPerBkTxCdArray(i);
                TotalTransactions4Impl.this.setTtlNtriesPerBkTxCdArray(i, o);
                return old;
            }
            
            /**
             * insertNewTtlNtriesPerBkTxCd creates an empty child at position i, and set then fills
             * it from o. The list ends up holding a new store object, not o itself.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TotalsPerBankTransactionCode3 o)
                { TotalTransactions4Impl.this.insertNewTtlNtriesPerBkTxCd(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TotalsPerBankTransactionCode3 remove(int i)
            {
                // The reference is taken before removal, so the object returned has already been
                // detached from this element when the caller receives it.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TotalsPerBankTransactionCode3 old = TotalTransactions4Impl.this.getTtlNtriesPerBkTxCdArray(i);
                TotalTransactions4Impl.this.removeTtlNtriesPerBkTxCd(i);
                return old;
            }
            
            /**
             * The count is recomputed from the store on every call, so it reflects concurrent
             * additions and removals.
             */
            @Override
            public int size()
                { return TotalTransactions4Impl.this.sizeOfTtlNtriesPerBkTxCdArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            // Creating the view needs only the orphan check. Locking happens later, inside each
            // outer method that the view calls.
            return new TtlNtriesPerBkTxCdList();
        }
    }
    
    /**
     * Gets array of all "TtlNtriesPerBkTxCd" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TotalsPerBankTransactionCode3[] getTtlNtriesPerBkTxCdArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TotalsPerBankTransactionCode3> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TotalsPerBankTransactionCode3>();
            // The matching children are gathered into a temporary list and then copied into an
            // array of the exact size. For example, three children give an array of length 3.
            get_store().find_all_element_users(TTLNTRIESPERBKTXCD$6, targetList);
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TotalsPerBankTransactionCode3[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TotalsPerBankTransactionCode3[targetList.size()];
            targetList.toArray(result);
            // The array is a snapshot. Later adds or removes do not change it, but each entry
            // still refers to a child in the store.
            return result;
        }
    }
    
    /**
     * Gets ith "TtlNtriesPerBkTxCd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TotalsPerBankTransactionCode3 getTtlNtriesPerBkTxCdArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TotalsPerBankTransactionCode3 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TotalsPerBankTransactionCode3)get_store().find_element_user(TTLNTRIESPERBKTXCD$6, i);
            if (target == null)
            {
                // With two children, i = 2 finds nothing and throws IndexOutOfBoundsException,
                // unlike the singleton getters, which return null.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "TtlNtriesPerBkTxCd" element
     */
    public int sizeOfTtlNtriesPerBkTxCdArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(TTLNTRIESPERBKTXCD$6);
        }
    }
    
    /**
     * Sets array of all "TtlNtriesPerBkTxCd" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setTtlNtriesPerBkTxCdArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TotalsPerBankTransactionCode3[] ttlNtriesPerBkTxCdArray)
    {
        // Here the orphan check happens outside monitor(). arraySetterHelper then replaces the
        // whole run of TtlNtriesPerBkTxCd children with the array's contents.
        check_orphaned();
        arraySetterHelper(ttlNtriesPerBkTxCdArray, TTLNTRIESPERBKTXCD$6);
    }
    
    /**
     * Sets ith "TtlNtriesPerBkTxCd" element
     */
    public void setTtlNtriesPerBkTxCdArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TotalsPerBankTransactionCode3 ttlNtriesPerBkTxCd)
    {
        // Array-item mode writes into the child already at index i and does not append, so i must
        // be below sizeOfTtlNtriesPerBkTxCdArray().
        generatedSetterHelperImpl(ttlNtriesPerBkTxCd, TTLNTRIESPERBKTXCD$6, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "TtlNtriesPerBkTxCd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TotalsPerBankTransactionCode3 insertNewTtlNtriesPerBkTxCd(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TotalsPerBankTransactionCode3 target = null;
            // The new child is placed at position i and later children move up by one. With three
            // children, i = 1 makes the new one second and the old second becomes third.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TotalsPerBankTransactionCode3)get_store().insert_element_user(TTLNTRIESPERBKTXCD$6, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "TtlNtriesPerBkTxCd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TotalsPerBankTransactionCode3 addNewTtlNtriesPerBkTxCd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TotalsPerBankTransactionCode3 target = null;
            // This always appends after the last TtlNtriesPerBkTxCd child, whatever the current
            // count.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TotalsPerBankTransactionCode3)get_store().add_element_user(TTLNTRIESPERBKTXCD$6);
            return target;
        }
    }
    
    /**
     * Removes the ith "TtlNtriesPerBkTxCd" element
     */
    public void removeTtlNtriesPerBkTxCd(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removal shifts every later child down one index, so loops that remove by index must
            // count downward or re-read the size.
            get_store().remove_element(TTLNTRIESPERBKTXCD$6, i);
        }
    }
}
