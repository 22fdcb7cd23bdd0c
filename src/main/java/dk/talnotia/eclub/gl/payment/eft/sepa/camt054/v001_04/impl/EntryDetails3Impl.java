/*
 * XML Type:  EntryDetails3
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.054.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.EntryDetails3
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.impl;
/**
 * An XML EntryDetails3(@urn:iso:std:iso:20022:tech:xsd:camt.054.001.04).
 *
 * This is a complex type.
 */
public class EntryDetails3Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.EntryDetails3
{
    /**
     * Fixed serialization version; changing it breaks deserialization of stored instances.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Binds this object to EntryDetails3, which has an optional Btch child and a repeating TxDtls
     * sequence.
     */
    public EntryDetails3Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Store keys for the optional batch element and the repeated transaction elements.
     */
    private static final javax.xml.namespace.QName BTCH$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "Btch");
    private static final javax.xml.namespace.QName TXDTLS$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "TxDtls");
    
    
    /**
     * Gets the "Btch" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BatchInformation2 getBtch()
    {
        // Returns the first Btch child under the shared lock, or null when the batch element is
        // absent.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BatchInformation2 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BatchInformation2)get_store().find_element_user(BTCH$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Btch" element
     */
    public boolean isSetBtch()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Reports whether at least one Btch child exists.
            return get_store().count_elements(BTCH$0) != 0;
        }
    }
    
    /**
     * Sets the "Btch" element
     */
    public void setBtch(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BatchInformation2 btch)
    {
        // Singleton helper at index 0 fills the existing Btch or creates it from btch.
        generatedSetterHelperImpl(btch, BTCH$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Btch" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BatchInformation2 addNewBtch()
    {
        // Always appends a new empty Btch, even when one exists; getBtch keeps returning the
        // first.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BatchInformation2 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BatchInformation2)get_store().add_element_user(BTCH$0);
            return target;
        }
    }
    
    /**
     * Unsets the "Btch" element
     */
    public void unsetBtch()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Btch, after which isSetBtch is false if only one existed.
            get_store().remove_element(BTCH$0, 0);
        }
    }
    
    /**
     * Gets a List of "TxDtls" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.EntryTransaction4> getTxDtlsList()
    {
        // A live view over the TxDtls children, not a copy: each list call goes straight to the
        // indexed array methods below, so size and contents always follow the current document.
        final class TxDtlsList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.EntryTransaction4>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.EntryTransaction4 get(int i)
                { return EntryDetails3Impl.this.getTxDtlsArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.EntryTransaction4 set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.EntryTransaction4 o)
            {
                // Reads the element at i before overwriting, so an index out of range throws
                // before anything changes.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.EntryTransaction4 old = EntryDetails3Impl.this.getTxDtlsArray(i);
                EntryDetails3Impl.this.setTxDtlsArray(i, o);
                return old;
            }
            
            /**
             * Inserts a new empty element at i and copies o's value into it, so the list then
             * holds a new object rather than o; with size 2, add(1, x) shifts the old second
             * element to index 2.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.EntryTransaction4 o)
                { EntryDetails3Impl.this.insertNewTxDtls(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.EntryTransaction4 remove(int i)
            {
                // Fetches first so it can be returned; getTxDtlsArray throws for a bad index
                // before removeTxDtls runs.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.EntryTransaction4 old = EntryDetails3Impl.this.getTxDtlsArray(i);
                EntryDetails3Impl.this.removeTxDtls(i);
                return old;
            }
            
            /**
             * Counts children on every call, so size reflects additions made through any accessor.
             */
            @Override
            public int size()
                { return EntryDetails3Impl.this.sizeOfTxDtlsArray(); }
            
        }
        
        // The lock covers only building the view; each later list call locks separately, so a
        // sequence of list operations is not atomic as a whole.
        synchronized (monitor())
        {
            check_orphaned();
            return new TxDtlsList();
        }
    }
    
    /**
     * Gets array of all "TxDtls" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.EntryTransaction4[] getTxDtlsArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Collects every TxDtls in document order into a fresh list, then an array sized to
            // match, so the array length is fixed at call time while its elements remain live.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.EntryTransaction4> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.EntryTransaction4>();
            get_store().find_all_element_users(TXDTLS$2, targetList);
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.EntryTransaction4[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.EntryTransaction4[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "TxDtls" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.EntryTransaction4 getTxDtlsArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.EntryTransaction4 target = null;
            // The store returns null when no element sits at index i.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.EntryTransaction4)get_store().find_element_user(TXDTLS$2, i);
            if (target == null)
            {
                // A missing element is reported as IndexOutOfBoundsException, matching the List
                // contract the view relies on.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "TxDtls" element
     */
    public int sizeOfTxDtlsArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Number of TxDtls children currently in the store; the list view's size uses this.
            return get_store().count_elements(TXDTLS$2);
        }
    }
    
    /**
     * Sets array of all "TxDtls" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setTxDtlsArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.EntryTransaction4[] txDtlsArray)
    {
        // This runs without the monitor() lock, so the whole replacement can interleave with other
        // accessors on the same store.
        check_orphaned();
        // Replaces the set of TxDtls children with the contents of the given array.
        arraySetterHelper(txDtlsArray, TXDTLS$2);
    }
    
    /**
     * Sets ith "TxDtls" element
     */
    public void setTxDtlsArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.EntryTransaction4 txDtls)
    {
        // Array-item helper overwrites the element at index i with the value of txDtls.
        generatedSetterHelperImpl(txDtls, TXDTLS$2, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "TxDtls" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.EntryTransaction4 insertNewTxDtls(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.EntryTransaction4 target = null;
            // Inserts at position i, shifting the element formerly at i and every later one up by
            // one.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.EntryTransaction4)get_store().insert_element_user(TXDTLS$2, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "TxDtls" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.EntryTransaction4 addNewTxDtls()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.EntryTransaction4 target = null;
            // Appends after the last TxDtls, so the new element's index equals the previous count.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.EntryTransaction4)get_store().add_element_user(TXDTLS$2);
            return target;
        }
    }
    
    /**
     * Removes the ith "TxDtls" element
     */
    public void removeTxDtls(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the element at i; later elements shift down by one, so indices held by
            // callers become stale.
            get_store().remove_element(TXDTLS$2, i);
        }
    }
}
