/*
 * XML Type:  BankToCustomerDebitCreditNotificationV02
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.054.001.02
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.BankToCustomerDebitCreditNotificationV02
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.impl;
/**
 * An XML BankToCustomerDebitCreditNotificationV02(@urn:iso:std:iso:20022:tech:xsd:camt.054.001.02).
 *
 * This is a complex type.
 */
public class BankToCustomerDebitCreditNotificationV02Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.BankToCustomerDebitCreditNotificationV02
{
    private static final long serialVersionUID = 1L;
    
    public BankToCustomerDebitCreditNotificationV02Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified names of the two child element kinds. GrpHdr is read as a single element, while
     * Ntfctn is read as an indexed sequence.
     */
    private static final javax.xml.namespace.QName GRPHDR$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.02", "GrpHdr");
    private static final javax.xml.namespace.QName NTFCTN$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.02", "Ntfctn");
    
    
    /**
     * Gets the "GrpHdr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.GroupHeader42 getGrpHdr()
    {
        // Returns the first GrpHdr child, or null when the document has none.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.GroupHeader42 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.GroupHeader42)get_store().find_element_user(GRPHDR$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "GrpHdr" element
     */
    public void setGrpHdr(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.GroupHeader42 grpHdr)
    {
        // The XMLBeans helper copies grpHdr into the GrpHdr at index 0 and creates that element
        // first if it is missing. The argument object itself is not inserted.
        generatedSetterHelperImpl(grpHdr, GRPHDR$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "GrpHdr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.GroupHeader42 addNewGrpHdr()
    {
        // Always appends, even when a GrpHdr already exists. After two calls the document holds
        // two GrpHdr elements, and getGrpHdr sees only the first.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.GroupHeader42 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.GroupHeader42)get_store().add_element_user(GRPHDR$0);
            return target;
        }
    }
    
    /**
     * Gets a List of "Ntfctn" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.AccountNotification2> getNtfctnList()
    {
        // A live list view over the document. Every get, set, add, remove and size call goes back
        // to the store, so it never caches elements and always reflects changes made through the
        // other Ntfctn methods.
        final class NtfctnList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.AccountNotification2>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.AccountNotification2 get(int i)
                { return BankToCustomerDebitCreditNotificationV02Impl.this.getNtfctnArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.AccountNotification2 set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.AccountNotification2 o)
            {
                // The current element is fetched first so it can be returned. For a bad index,
                // getNtfctnArray throws IndexOutOfBoundsException before anything is written.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.AccountNotification2 old = BankToCustomerDebitCreditNotificationV02Impl.this.getNtfctnArray(i);
                BankToCustomerDebitCreditNotificationV02Impl.this.setNtfctnArray(i, o);
                return old;
            }
            
            /**
             * Inserts an empty element at position i, moving later Ntfctn elements up by one, then
             * copies o into it. For example, with three elements, add(1, o) leaves o's content at
             * index 1 and the former index 1 at index 2.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.AccountNotification2 o)
                { BankToCustomerDebitCreditNotificationV02Impl.this.insertNewNtfctn(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.AccountNotification2 remove(int i)
            {
                // The element is read before removal so it can be returned. Once removed, it is no
                // longer part of this document.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.AccountNotification2 old = BankToCustomerDebitCreditNotificationV02Impl.this.getNtfctnArray(i);
                BankToCustomerDebitCreditNotificationV02Impl.this.removeNtfctn(i);
                return old;
            }
            
            @Override
            public int size()
                { return BankToCustomerDebitCreditNotificationV02Impl.this.sizeOfNtfctnArray(); }
            
        }
        
        // Only the creation of the view is locked. Each list call locks on its own, so a sequence
        // of list operations is not atomic as a whole.
        synchronized (monitor())
        {
            check_orphaned();
            return new NtfctnList();
        }
    }
    
    /**
     * Gets array of all "Ntfctn" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.AccountNotification2[] getNtfctnArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Gathers every Ntfctn child in document order, then copies them into an array of
            // exactly that size. Changing the array does not change the document, but its elements
            // are the live objects.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.AccountNotification2> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.AccountNotification2>();
            get_store().find_all_element_users(NTFCTN$2, targetList);
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.AccountNotification2[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.AccountNotification2[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "Ntfctn" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.AccountNotification2 getNtfctnArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.AccountNotification2 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.AccountNotification2)get_store().find_element_user(NTFCTN$2, i);
            // Unlike the singleton getters, a missing index throws instead of returning null. For
            // example, i = 2 throws when sizeOfNtfctnArray() returns 2.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "Ntfctn" element
     */
    public int sizeOfNtfctnArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(NTFCTN$2);
        }
    }
    
    /**
     * Sets array of all "Ntfctn" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setNtfctnArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.AccountNotification2[] ntfctnArray)
    {
        // The orphan check runs outside any lock. The library helper then replaces the whole
        // Ntfctn sequence with the items of the given array, in order.
        check_orphaned();
        arraySetterHelper(ntfctnArray, NTFCTN$2);
    }
    
    /**
     * Sets ith "Ntfctn" element
     */
    public void setNtfctnArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.AccountNotification2 ntfctn)
    {
        // With the array-item mode, the element at index i must already exist. The helper copies
        // ntfctn into it and does not grow the sequence.
        generatedSetterHelperImpl(ntfctn, NTFCTN$2, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Ntfctn" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.AccountNotification2 insertNewNtfctn(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.AccountNotification2 target = null;
            // Creates an empty element at position i, so what was at i and after moves up by one
            // index.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.AccountNotification2)get_store().insert_element_user(NTFCTN$2, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Ntfctn" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.AccountNotification2 addNewNtfctn()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.AccountNotification2 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.AccountNotification2)get_store().add_element_user(NTFCTN$2);
            return target;
        }
    }
    
    /**
     * Removes the ith "Ntfctn" element
     */
    public void removeNtfctn(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later Ntfctn elements move down by one, so indexes held from before the call now
            // point one element further on.
            get_store().remove_element(NTFCTN$2, i);
        }
    }
}
