/*
 * XML Type:  BankToCustomerDebitCreditNotificationV04
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.054.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BankToCustomerDebitCreditNotificationV04
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.impl;
/**
 * An XML BankToCustomerDebitCreditNotificationV04(@urn:iso:std:iso:20022:tech:xsd:camt.054.001.04).
 *
 * This is a complex type.
 */
public class BankToCustomerDebitCreditNotificationV04Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BankToCustomerDebitCreditNotificationV04
{
    /**
     * Serialization version for this XML-bound value class; it is fixed at 1.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Passes the schema type to XmlComplexContentImpl, which types the header, notification and
     * supplementary-data children.
     */
    public BankToCustomerDebitCreditNotificationV04Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Store keys for the children. GrpHdr is a single element, while Ntfctn and SplmtryData repeat
     * and are addressed by position among elements with the same name.
     */
    private static final javax.xml.namespace.QName GRPHDR$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "GrpHdr");
    private static final javax.xml.namespace.QName NTFCTN$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "Ntfctn");
    private static final javax.xml.namespace.QName SPLMTRYDATA$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "SplmtryData");
    
    
    /**
     * Gets the "GrpHdr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.GroupHeader58 getGrpHdr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.GroupHeader58 target = null;
            // Returns the first GrpHdr child, or null when the header has not been added yet.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.GroupHeader58)get_store().find_element_user(GRPHDR$0, 0);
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
    public void setGrpHdr(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.GroupHeader58 grpHdr)
    {
        // Singleton helper on index 0: fills the existing header or creates it first.
        generatedSetterHelperImpl(grpHdr, GRPHDR$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "GrpHdr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.GroupHeader58 addNewGrpHdr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.GroupHeader58 target = null;
            // Appends a new, empty GrpHdr with no check for an existing one; getGrpHdr keeps
            // returning the first.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.GroupHeader58)get_store().add_element_user(GRPHDR$0);
            return target;
        }
    }
    
    /**
     * Gets a List of "Ntfctn" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountNotification7> getNtfctnList()
    {
        // Live view over the Ntfctn children. It holds no copy; each call goes straight to the
        // accessors below, so it always reflects the current document. The inherited add(o) calls
        // add(size(), o), which appends.
        final class NtfctnList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountNotification7>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountNotification7 get(int i)
                { return BankToCustomerDebitCreditNotificationV04Impl.this.getNtfctnArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountNotification7 set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountNotification7 o)
            {
                // Reads the old element before overwriting position i, so the list contract of
                // returning the previous value holds. The read and the write take the monitor
                // separately, so the pair is not atomic.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountNotification7 old = BankToCustomerDebitCreditNotificationV04Impl.this.getNtfctnArray(i);
                BankToCustomerDebitCreditNotificationV04Impl.this.setNtfctnArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountNotification7 o)
                { BankToCustomerDebitCreditNotificationV04Impl.this.insertNewNtfctn(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountNotification7 remove(int i)
            {
                // Captures the element before deleting it so it can be returned; the two steps
                // lock separately.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountNotification7 old = BankToCustomerDebitCreditNotificationV04Impl.this.getNtfctnArray(i);
                BankToCustomerDebitCreditNotificationV04Impl.this.removeNtfctn(i);
                return old;
            }
            
            @Override
            public int size()
                { return BankToCustomerDebitCreditNotificationV04Impl.this.sizeOfNtfctnArray(); }
            
        }
        
        // The view is created under the monitor, after the orphan check, so a detached object
        // fails at once rather than on first use.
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
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountNotification7[] getNtfctnArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountNotification7> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountNotification7>();
            // Collects every Ntfctn child in document order into a new list, then copies it into
            // an array sized to match. The array is a snapshot: later additions or removals are
            // not reflected, though its entries are the live element objects.
            get_store().find_all_element_users(NTFCTN$2, targetList);
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountNotification7[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountNotification7[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "Ntfctn" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountNotification7 getNtfctnArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountNotification7 target = null;
            // Looks up the i-th Ntfctn; a null result means i is outside 0..count-1.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountNotification7)get_store().find_element_user(NTFCTN$2, i);
            if (target == null)
            {
                // Turns a missing index into IndexOutOfBoundsException; for example, with two
                // notifications, index 2 throws here instead of returning null.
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
            // Counts only Ntfctn children; the header and supplementary data are not included.
            return get_store().count_elements(NTFCTN$2);
        }
    }
    
    /**
     * Sets array of all "Ntfctn" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setNtfctnArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountNotification7[] ntfctnArray)
    {
        // The orphan check runs without the monitor; arraySetterHelper then makes the run of
        // Ntfctn children match the given array.
        check_orphaned();
        arraySetterHelper(ntfctnArray, NTFCTN$2);
    }
    
    /**
     * Sets ith "Ntfctn" element
     */
    public void setNtfctnArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountNotification7 ntfctn)
    {
        // Array-item helper: overwrites the existing element at i. Unlike the singleton kind, it
        // does not create a missing element.
        generatedSetterHelperImpl(ntfctn, NTFCTN$2, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Ntfctn" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountNotification7 insertNewNtfctn(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountNotification7 target = null;
            // Inserts a new, empty Ntfctn at position i among its siblings and returns it for the
            // caller to fill; insertion happens before the element currently at i.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountNotification7)get_store().insert_element_user(NTFCTN$2, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Ntfctn" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountNotification7 addNewNtfctn()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountNotification7 target = null;
            // Appends a new, empty Ntfctn after the last existing one.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountNotification7)get_store().add_element_user(NTFCTN$2);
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
            // Removes the i-th Ntfctn; later elements shift down by one.
            get_store().remove_element(NTFCTN$2, i);
        }
    }
    
    /**
     * Gets a List of "SplmtryData" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.SupplementaryData1> getSplmtryDataList()
    {
        // Live view over the SplmtryData children, built the same way as the notification list:
        // every operation goes through the positional accessors, and add(o) appends via
        // add(size(), o).
        final class SplmtryDataList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.SupplementaryData1>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.SupplementaryData1 get(int i)
                { return BankToCustomerDebitCreditNotificationV04Impl.this.getSplmtryDataArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.SupplementaryData1 set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.SupplementaryData1 o)
            {
                // Returns the previous element as the list contract requires; the get and set lock
                // separately, so another thread may act in between.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.SupplementaryData1 old = BankToCustomerDebitCreditNotificationV04Impl.this.getSplmtryDataArray(i);
                BankToCustomerDebitCreditNotificationV04Impl.this.setSplmtryDataArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.SupplementaryData1 o)
                { BankToCustomerDebitCreditNotificationV04Impl.this.insertNewSplmtryData(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.SupplementaryData1 remove(int i)
            {
                // Keeps a reference to the element before removal so it can be returned.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.SupplementaryData1 old = BankToCustomerDebitCreditNotificationV04Impl.this.getSplmtryDataArray(i);
                BankToCustomerDebitCreditNotificationV04Impl.this.removeSplmtryData(i);
                return old;
            }
            
            @Override
            public int size()
                { return BankToCustomerDebitCreditNotificationV04Impl.this.sizeOfSplmtryDataArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            // Created under the monitor after the orphan check, like the notification view.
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
            // Snapshot of all SplmtryData children in document order; the array does not track
            // later structural changes.
            get_store().find_all_element_users(SPLMTRYDATA$4, targetList);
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
            // Finds the i-th SplmtryData; null means the index is out of range.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.SupplementaryData1)get_store().find_element_user(SPLMTRYDATA$4, i);
            if (target == null)
            {
                // Signals an out-of-range index as an exception; a missing element never comes
                // back as null.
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
            return get_store().count_elements(SPLMTRYDATA$4);
        }
    }
    
    /**
     * Sets array of all "SplmtryData" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setSplmtryDataArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.SupplementaryData1[] splmtryDataArray)
    {
        // Like the notification array setter, the orphan check and the replacement are not done
        // under one lock.
        check_orphaned();
        arraySetterHelper(splmtryDataArray, SPLMTRYDATA$4);
    }
    
    /**
     * Sets ith "SplmtryData" element
     */
    public void setSplmtryDataArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.SupplementaryData1 splmtryData)
    {
        // Array-item helper: overwrites the element already at position i.
        generatedSetterHelperImpl(splmtryData, SPLMTRYDATA$4, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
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
            // Inserts a new, empty SplmtryData before the one currently at position i and returns
            // it.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.SupplementaryData1)get_store().insert_element_user(SPLMTRYDATA$4, i);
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
            // Appends a new, empty SplmtryData at the end of that run of children.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.SupplementaryData1)get_store().add_element_user(SPLMTRYDATA$4);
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
            // Removes the i-th SplmtryData, and later ones move down one position.
            get_store().remove_element(SPLMTRYDATA$4, i);
        }
    }
}
