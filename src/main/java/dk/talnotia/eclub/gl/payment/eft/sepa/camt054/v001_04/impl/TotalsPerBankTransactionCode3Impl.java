/*
 * XML Type:  TotalsPerBankTransactionCode3
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.054.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TotalsPerBankTransactionCode3
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.impl;
/**
 * An XML TotalsPerBankTransactionCode3(@urn:iso:std:iso:20022:tech:xsd:camt.054.001.04).
 *
 * This is a complex type.
 */
public class TotalsPerBankTransactionCode3Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TotalsPerBankTransactionCode3
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Binds this instance to the given schema type by passing it to the XMLBeans superclass; every
     * accessor below depends on that binding to read and write the underlying XML store.
     */
    public TotalsPerBankTransactionCode3Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * These qualified names are the only keys used to find child elements in the store, so the
     * namespace and local name must match the document exactly, or lookups return nothing and
     * setters create wrongly named children.
     */
    private static final javax.xml.namespace.QName NBOFNTRIES$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "NbOfNtries");
    private static final javax.xml.namespace.QName SUM$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "Sum");
    private static final javax.xml.namespace.QName TTLNETNTRY$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "TtlNetNtry");
    private static final javax.xml.namespace.QName FCSTIND$6 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "FcstInd");
    private static final javax.xml.namespace.QName BKTXCD$8 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "BkTxCd");
    private static final javax.xml.namespace.QName AVLBTY$10 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "Avlbty");
    
    
    /**
     * Gets the "NbOfNtries" element
     */
    public java.lang.String getNbOfNtries()
    {
        // Every accessor locks the shared monitor, so reads and writes through different wrapper
        // objects of the same document do not interleave.
        synchronized (monitor())
        {
            // Fails if this object has been detached from its document, so a stale wrapper cannot
            // read or write a store it no longer belongs to.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks up the first NbOfNtries child; a null result means the element is absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NBOFNTRIES$0, 0);
            if (target == null)
            {
                // An absent element yields null rather than an empty string, so callers can tell
                // missing from empty.
                return null;
            }
            // The count is returned as text rather than parsed into a number.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "NbOfNtries" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max15NumericText xgetNbOfNtries()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max15NumericText target = null;
            // Returns the live typed child, or null when absent; changing the returned object
            // changes the document itself.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max15NumericText)get_store().find_element_user(NBOFNTRIES$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "NbOfNtries" element
     */
    public boolean isSetNbOfNtries()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This is a presence test only, so an element that exists with empty content still
            // counts as set.
            return get_store().count_elements(NBOFNTRIES$0) != 0;
        }
    }
    
    /**
     * Sets the "NbOfNtries" element
     */
    public void setNbOfNtries(java.lang.String nbOfNtries)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses the existing element when there is one and appends only when it is absent, so
            // repeated calls overwrite the value instead of adding duplicates.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NBOFNTRIES$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(NBOFNTRIES$0);
            }
            target.setStringValue(nbOfNtries);
        }
    }
    
    /**
     * Sets (as xml) the "NbOfNtries" element
     */
    public void xsetNbOfNtries(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max15NumericText nbOfNtries)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max15NumericText target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max15NumericText)get_store().find_element_user(NBOFNTRIES$0, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max15NumericText)get_store().add_element_user(NBOFNTRIES$0);
            }
            // The argument's content is copied into the stored element; the argument itself is not
            // attached to the document.
            target.set(nbOfNtries);
        }
    }
    
    /**
     * Unsets the "NbOfNtries" element
     */
    public void unsetNbOfNtries()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first NbOfNtries child, which is the one the getters read.
            get_store().remove_element(NBOFNTRIES$0, 0);
        }
    }
    
    /**
     * Gets the "Sum" element
     */
    public java.math.BigDecimal getSum()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same find-first lookup as for NbOfNtries; absence gives null, not zero.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUM$2, 0);
            if (target == null)
            {
                return null;
            }
            // BigDecimal keeps the decimal text exactly, for example 100.10 stays 100.10 rather
            // than taking on double rounding.
            return target.getBigDecimalValue();
        }
    }
    
    /**
     * Gets (as xml) the "Sum" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DecimalNumber xgetSum()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DecimalNumber target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DecimalNumber)get_store().find_element_user(SUM$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "Sum" element
     */
    public boolean isSetSum()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SUM$2) != 0;
        }
    }
    
    /**
     * Sets the "Sum" element
     */
    public void setSum(java.math.BigDecimal sum)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-append, as in setNbOfNtries, so Sum never gains a second occurrence through
            // this method.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUM$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUM$2);
            }
            target.setBigDecimalValue(sum);
        }
    }
    
    /**
     * Sets (as xml) the "Sum" element
     */
    public void xsetSum(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DecimalNumber sum)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DecimalNumber target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DecimalNumber)get_store().find_element_user(SUM$2, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DecimalNumber)get_store().add_element_user(SUM$2);
            }
            target.set(sum);
        }
    }
    
    /**
     * Unsets the "Sum" element
     */
    public void unsetSum()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SUM$2, 0);
        }
    }
    
    /**
     * Gets the "TtlNetNtry" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndDirection35 getTtlNetNtry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndDirection35 target = null;
            // The returned AmountAndDirection35 is the stored child itself, so edits to it go
            // straight into this document.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndDirection35)get_store().find_element_user(TTLNETNTRY$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "TtlNetNtry" element
     */
    public boolean isSetTtlNetNtry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(TTLNETNTRY$4) != 0;
        }
    }
    
    /**
     * Sets the "TtlNetNtry" element
     */
    public void setTtlNetNtry(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndDirection35 ttlNetNtry)
    {
        // Takes its own lock inside the XMLBeans helper; the singleton kind replaces the one
        // TtlNetNtry child, or creates it if absent, and copies the argument's content into it.
        generatedSetterHelperImpl(ttlNetNtry, TTLNETNTRY$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "TtlNetNtry" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndDirection35 addNewTtlNetNtry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndDirection35 target = null;
            // Appends without checking for an existing TtlNetNtry, unlike the set methods, and
            // returns the new empty child for the caller to fill in.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndDirection35)get_store().add_element_user(TTLNETNTRY$4);
            return target;
        }
    }
    
    /**
     * Unsets the "TtlNetNtry" element
     */
    public void unsetTtlNetNtry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(TTLNETNTRY$4, 0);
        }
    }
    
    /**
     * Gets the "FcstInd" element
     */
    public boolean getFcstInd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FCSTIND$6, 0);
            if (target == null)
            {
                // An absent FcstInd reads as false, so false alone cannot show whether the element
                // exists; isSetFcstInd answers that.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "FcstInd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TrueFalseIndicator xgetFcstInd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TrueFalseIndicator target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TrueFalseIndicator)get_store().find_element_user(FCSTIND$6, 0);
            return target;
        }
    }
    
    /**
     * True if has "FcstInd" element
     */
    public boolean isSetFcstInd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(FCSTIND$6) != 0;
        }
    }
    
    /**
     * Sets the "FcstInd" element
     */
    public void setFcstInd(boolean fcstInd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-append, so setting the flag twice leaves one FcstInd element holding the
            // last value.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FCSTIND$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(FCSTIND$6);
            }
            target.setBooleanValue(fcstInd);
        }
    }
    
    /**
     * Sets (as xml) the "FcstInd" element
     */
    public void xsetFcstInd(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TrueFalseIndicator fcstInd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TrueFalseIndicator target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TrueFalseIndicator)get_store().find_element_user(FCSTIND$6, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TrueFalseIndicator)get_store().add_element_user(FCSTIND$6);
            }
            // Copies the typed indicator's content into the stored element.
            target.set(fcstInd);
        }
    }
    
    /**
     * Unsets the "FcstInd" element
     */
    public void unsetFcstInd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(FCSTIND$6, 0);
        }
    }
    
    /**
     * Gets the "BkTxCd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BankTransactionCodeStructure4 getBkTxCd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BankTransactionCodeStructure4 target = null;
            // Returns the live BkTxCd child or null when absent; there is no unset method for it
            // here.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BankTransactionCodeStructure4)get_store().find_element_user(BKTXCD$8, 0);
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
    public void setBkTxCd(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BankTransactionCodeStructure4 bkTxCd)
    {
        // Singleton helper as in setTtlNetNtry: it replaces or creates the one BkTxCd child with a
        // copy of the argument.
        generatedSetterHelperImpl(bkTxCd, BKTXCD$8, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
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
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BankTransactionCodeStructure4)get_store().add_element_user(BKTXCD$8);
            return target;
        }
    }
    
    /**
     * Gets a List of "Avlbty" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashBalanceAvailability2> getAvlbtyList()
    {
        // A live view over the Avlbty children: every list call goes straight to the indexed
        // methods below, so the list always shows the store's current state and holds no copy of
        // its own.
        final class AvlbtyList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashBalanceAvailability2>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashBalanceAvailability2 get(int i)
                { return TotalsPerBankTransactionCode3Impl.this.getAvlbtyArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashBalanceAvailability2 set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashBalanceAvailability2 o)
            {
                // Reads the old element before replacing it so the List contract can return the
                // previous value; the read and the write each lock separately, so the pair is not
                // atomic.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashBalanceAvailability2 old = TotalsPerBankTransactionCode3Impl.this.getAvlbtyArray(i);
                TotalsPerBankTransactionCode3Impl.this.setAvlbtyArray(i, o);
                return old;
            }
            
            /**
             * Inserts an empty element at position i, shifting later ones up, then copies o's
             * content into it.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashBalanceAvailability2 o)
                { TotalsPerBankTransactionCode3Impl.this.insertNewAvlbty(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashBalanceAvailability2 remove(int i)
            {
                // The old element is fetched first because it cannot be looked up after
                // removeAvlbty shifts the remaining indices down.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashBalanceAvailability2 old = TotalsPerBankTransactionCode3Impl.this.getAvlbtyArray(i);
                TotalsPerBankTransactionCode3Impl.this.removeAvlbty(i);
                return old;
            }
            
            @Override
            public int size()
                { return TotalsPerBankTransactionCode3Impl.this.sizeOfAvlbtyArray(); }
            
        }
        
        // Only creating the view is done under the lock; each later list operation takes the lock
        // itself.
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
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashBalanceAvailability2[] getAvlbtyArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashBalanceAvailability2> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashBalanceAvailability2>();
            // Collects every Avlbty child in document order into the temporary list, which is then
            // copied into an array of exactly that length.
            get_store().find_all_element_users(AVLBTY$10, targetList);
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashBalanceAvailability2[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashBalanceAvailability2[targetList.size()];
            targetList.toArray(result);
            // The array is a snapshot of the membership: later adds or removes do not change it,
            // though its elements are the live stored objects.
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
            // Finds the element at index i; null means i is past the end.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashBalanceAvailability2)get_store().find_element_user(AVLBTY$10, i);
            if (target == null)
            {
                // Turning null into IndexOutOfBoundsException makes the list view's get behave
                // like a normal List for out-of-range indices.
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
            return get_store().count_elements(AVLBTY$10);
        }
    }
    
    /**
     * Sets array of all "Avlbty" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setAvlbtyArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashBalanceAvailability2[] avlbtyArray)
    {
        // No monitor lock is taken here; arraySetterHelper replaces the whole Avlbty sequence with
        // the array's contents, as a series of steps other threads may observe partway.
        check_orphaned();
        arraySetterHelper(avlbtyArray, AVLBTY$10);
    }
    
    /**
     * Sets ith "Avlbty" element
     */
    public void setAvlbtyArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashBalanceAvailability2 avlbty)
    {
        // The array-item kind replaces the existing element at index i with a copy of avlbty; it
        // does not append, so i must already be in range.
        generatedSetterHelperImpl(avlbty, AVLBTY$10, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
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
            // Inserts before position i, so with two elements insertNewAvlbty(0) puts the new one
            // first and the former first element becomes index 1.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashBalanceAvailability2)get_store().insert_element_user(AVLBTY$10, i);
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
            // Always appends after the current last Avlbty, so the new element's index equals the
            // count before the call.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashBalanceAvailability2)get_store().add_element_user(AVLBTY$10);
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
            // Removing index i shifts every later Avlbty down by one, so looping forward by index
            // while removing skips elements.
            get_store().remove_element(AVLBTY$10, i);
        }
    }
}
