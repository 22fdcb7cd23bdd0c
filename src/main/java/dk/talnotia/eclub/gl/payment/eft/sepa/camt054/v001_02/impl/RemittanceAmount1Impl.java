/*
 * XML Type:  RemittanceAmount1
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.054.001.02
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.RemittanceAmount1
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.impl;
/**
 * An XML RemittanceAmount1(@urn:iso:std:iso:20022:tech:xsd:camt.054.001.02).
 *
 * This is a complex type.
 */
public class RemittanceAmount1Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.RemittanceAmount1
{
    private static final long serialVersionUID = 1L;
    
    /**
     * XMLBeans passes the resolved RemittanceAmount1 schema type here, and the superclass keeps
     * it.
     */
    public RemittanceAmount1Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * These are the six child element names. DuePyblAmt, DscntApldAmt, CdtNoteAmt, TaxAmt and
     * RmtdAmt are single amount elements always addressed at index 0. AdjstmntAmtAndRsn is
     * repeatable and addressed by position, starting at 0 in document order.
     */
    private static final javax.xml.namespace.QName DUEPYBLAMT$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.02", "DuePyblAmt");
    private static final javax.xml.namespace.QName DSCNTAPLDAMT$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.02", "DscntApldAmt");
    private static final javax.xml.namespace.QName CDTNOTEAMT$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.02", "CdtNoteAmt");
    private static final javax.xml.namespace.QName TAXAMT$6 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.02", "TaxAmt");
    private static final javax.xml.namespace.QName ADJSTMNTAMTANDRSN$8 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.02", "AdjstmntAmtAndRsn");
    private static final javax.xml.namespace.QName RMTDAMT$10 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.02", "RmtdAmt");
    
    
    /**
     * Gets the "DuePyblAmt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ActiveOrHistoricCurrencyAndAmount getDuePyblAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ActiveOrHistoricCurrencyAndAmount target = null;
            // The first DuePyblAmt child is returned live, so editing its amount or currency
            // writes into this document. The result is null when the element is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ActiveOrHistoricCurrencyAndAmount)get_store().find_element_user(DUEPYBLAMT$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "DuePyblAmt" element
     */
    public boolean isSetDuePyblAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counting, rather than fetching, keeps this check free of side effects.
            return get_store().count_elements(DUEPYBLAMT$0) != 0;
        }
    }
    
    /**
     * Sets the "DuePyblAmt" element
     */
    public void setDuePyblAmt(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ActiveOrHistoricCurrencyAndAmount duePyblAmt)
    {
        // The singleton setter helper takes the monitor, finds the first DuePyblAmt or appends
        // one, and copies the argument into it. The caller's object is not attached.
        generatedSetterHelperImpl(duePyblAmt, DUEPYBLAMT$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "DuePyblAmt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ActiveOrHistoricCurrencyAndAmount addNewDuePyblAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ActiveOrHistoricCurrencyAndAmount target = null;
            // This appends without checking for an existing child. Calling it while
            // isSetDuePyblAmt is true leaves two DuePyblAmt elements, and the getter still returns
            // the first.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ActiveOrHistoricCurrencyAndAmount)get_store().add_element_user(DUEPYBLAMT$0);
            return target;
        }
    }
    
    /**
     * Unsets the "DuePyblAmt" element
     */
    public void unsetDuePyblAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first DuePyblAmt child.
            get_store().remove_element(DUEPYBLAMT$0, 0);
        }
    }
    
    /**
     * Gets the "DscntApldAmt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ActiveOrHistoricCurrencyAndAmount getDscntApldAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ActiveOrHistoricCurrencyAndAmount target = null;
            // This is the same live lookup as getDuePyblAmt but keyed by DSCNTAPLDAMT$2. The
            // amounts are separate children, and no getter derives one from another.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ActiveOrHistoricCurrencyAndAmount)get_store().find_element_user(DSCNTAPLDAMT$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "DscntApldAmt" element
     */
    public boolean isSetDscntApldAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Reports whether at least one DscntApldAmt child exists.
            return get_store().count_elements(DSCNTAPLDAMT$2) != 0;
        }
    }
    
    /**
     * Sets the "DscntApldAmt" element
     */
    public void setDscntApldAmt(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ActiveOrHistoricCurrencyAndAmount dscntApldAmt)
    {
        // Find-or-append then copy, so repeated calls keep a single DscntApldAmt child.
        generatedSetterHelperImpl(dscntApldAmt, DSCNTAPLDAMT$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "DscntApldAmt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ActiveOrHistoricCurrencyAndAmount addNewDscntApldAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ActiveOrHistoricCurrencyAndAmount target = null;
            // Appends an empty DscntApldAmt even if one is already present. Check
            // isSetDscntApldAmt first to keep one occurrence.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ActiveOrHistoricCurrencyAndAmount)get_store().add_element_user(DSCNTAPLDAMT$2);
            return target;
        }
    }
    
    /**
     * Unsets the "DscntApldAmt" element
     */
    public void unsetDscntApldAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(DSCNTAPLDAMT$2, 0);
        }
    }
    
    /**
     * Gets the "CdtNoteAmt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ActiveOrHistoricCurrencyAndAmount getCdtNoteAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ActiveOrHistoricCurrencyAndAmount target = null;
            // Returns the live CdtNoteAmt child, or null when absent, without creating it.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ActiveOrHistoricCurrencyAndAmount)get_store().find_element_user(CDTNOTEAMT$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "CdtNoteAmt" element
     */
    public boolean isSetCdtNoteAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CDTNOTEAMT$4) != 0;
        }
    }
    
    /**
     * Sets the "CdtNoteAmt" element
     */
    public void setCdtNoteAmt(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ActiveOrHistoricCurrencyAndAmount cdtNoteAmt)
    {
        // Copies the argument into the first CdtNoteAmt child, creating that child only when none
        // exists.
        generatedSetterHelperImpl(cdtNoteAmt, CDTNOTEAMT$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "CdtNoteAmt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ActiveOrHistoricCurrencyAndAmount addNewCdtNoteAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ActiveOrHistoricCurrencyAndAmount target = null;
            // This is an unconditional append, like the other addNew methods, and the new element
            // starts empty until its fields are filled in.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ActiveOrHistoricCurrencyAndAmount)get_store().add_element_user(CDTNOTEAMT$4);
            return target;
        }
    }
    
    /**
     * Unsets the "CdtNoteAmt" element
     */
    public void unsetCdtNoteAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(CDTNOTEAMT$4, 0);
        }
    }
    
    /**
     * Gets the "TaxAmt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ActiveOrHistoricCurrencyAndAmount getTaxAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ActiveOrHistoricCurrencyAndAmount target = null;
            // Returns the live TaxAmt child, or null when absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ActiveOrHistoricCurrencyAndAmount)get_store().find_element_user(TAXAMT$6, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "TaxAmt" element
     */
    public boolean isSetTaxAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(TAXAMT$6) != 0;
        }
    }
    
    /**
     * Sets the "TaxAmt" element
     */
    public void setTaxAmt(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ActiveOrHistoricCurrencyAndAmount taxAmt)
    {
        // Copies the argument into the first TaxAmt child, appending one only if needed.
        generatedSetterHelperImpl(taxAmt, TAXAMT$6, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "TaxAmt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ActiveOrHistoricCurrencyAndAmount addNewTaxAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ActiveOrHistoricCurrencyAndAmount target = null;
            // Appends a fresh, empty TaxAmt without checking whether one is already present.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ActiveOrHistoricCurrencyAndAmount)get_store().add_element_user(TAXAMT$6);
            return target;
        }
    }
    
    /**
     * Unsets the "TaxAmt" element
     */
    public void unsetTaxAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(TAXAMT$6, 0);
        }
    }
    
    /**
     * Gets a List of "AdjstmntAmtAndRsn" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.DocumentAdjustment1> getAdjstmntAmtAndRsnList()
    {
        // This local class is a live view over the AdjstmntAmtAndRsn children, and it caches
        // nothing. Every operation calls back into this object, so size and contents always
        // reflect the store at the moment of the call. Each call takes the monitor separately, so
        // a loop over the list is not atomic as a whole.
        final class AdjstmntAmtAndRsnList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.DocumentAdjustment1>
        {
            /**
             * Delegates to the indexed getter. That getter throws IndexOutOfBoundsException for a
             * position with no element, which is what the AbstractList contract expects.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.DocumentAdjustment1 get(int i)
                { return RemittanceAmount1Impl.this.getAdjstmntAmtAndRsnArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.DocumentAdjustment1 set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.DocumentAdjustment1 o)
            {
                // The current element is fetched before the write so it can be returned as the
                // list's previous value.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.DocumentAdjustment1 old = RemittanceAmount1Impl.this.getAdjstmntAmtAndRsnArray(i);
                RemittanceAmount1Impl.this.setAdjstmntAmtAndRsnArray(i, o);
                return old;
            }
            
            /**
             * Inserts an empty element at i and then copies o into it, so o itself never joins the
             * document. Example: with three adjustments, add(1, o) puts the copy at index 1, moves
             * the former elements 1 and 2 to 2 and 3, and size becomes 4.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.DocumentAdjustment1 o)
                { RemittanceAmount1Impl.this.insertNewAdjstmntAmtAndRsn(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.DocumentAdjustment1 remove(int i)
            {
                // The element is read before removal so it can be returned. After the removal,
                // later elements shift down by one.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.DocumentAdjustment1 old = RemittanceAmount1Impl.this.getAdjstmntAmtAndRsnArray(i);
                RemittanceAmount1Impl.this.removeAdjstmntAmtAndRsn(i);
                return old;
            }
            
            /**
             * Recounted from the store on every call, which is how changes made outside the view
             * become visible at once.
             */
            @Override
            public int size()
                { return RemittanceAmount1Impl.this.sizeOfAdjstmntAmtAndRsnArray(); }
            
        }
        
        // The lock here only covers the orphan check at creation time. The returned view locks
        // again on each operation.
        synchronized (monitor())
        {
            check_orphaned();
            return new AdjstmntAmtAndRsnList();
        }
    }
    
    /**
     * Gets array of all "AdjstmntAmtAndRsn" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.DocumentAdjustment1[] getAdjstmntAmtAndRsnArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Collects every AdjstmntAmtAndRsn child, in document order, into a fresh array. The
            // array is a snapshot: later inserts or removals do not change it, though the elements
            // in it are the live nodes. An empty array is returned when there are none.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.DocumentAdjustment1> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.DocumentAdjustment1>();
            get_store().find_all_element_users(ADJSTMNTAMTANDRSN$8, targetList);
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.DocumentAdjustment1[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.DocumentAdjustment1[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "AdjstmntAmtAndRsn" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.DocumentAdjustment1 getAdjstmntAmtAndRsnArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.DocumentAdjustment1 target = null;
            // A null lookup means no element exists at position i, for example i equal to the
            // current size, and that case is reported as IndexOutOfBoundsException rather than a
            // null return.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.DocumentAdjustment1)get_store().find_element_user(ADJSTMNTAMTANDRSN$8, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "AdjstmntAmtAndRsn" element
     */
    public int sizeOfAdjstmntAmtAndRsnArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Gives the current count, which is the upper bound (exclusive) for every indexed
            // method here.
            return get_store().count_elements(ADJSTMNTAMTANDRSN$8);
        }
    }
    
    /**
     * Sets array of all "AdjstmntAmtAndRsn" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setAdjstmntAmtAndRsnArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.DocumentAdjustment1[] adjstmntAmtAndRsnArray)
    {
        // arraySetterHelper replaces the whole AdjstmntAmtAndRsn sequence with copies of the
        // array's elements.
        check_orphaned();
        arraySetterHelper(adjstmntAmtAndRsnArray, ADJSTMNTAMTANDRSN$8);
    }
    
    /**
     * Sets ith "AdjstmntAmtAndRsn" element
     */
    public void setAdjstmntAmtAndRsnArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.DocumentAdjustment1 adjstmntAmtAndRsn)
    {
        // The array-item kind makes generatedSetterHelperImpl throw IndexOutOfBoundsException when
        // there is no element at i instead of appending. Use insertNewAdjstmntAmtAndRsn or
        // addNewAdjstmntAmtAndRsn to grow the sequence.
        generatedSetterHelperImpl(adjstmntAmtAndRsn, ADJSTMNTAMTANDRSN$8, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "AdjstmntAmtAndRsn" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.DocumentAdjustment1 insertNewAdjstmntAmtAndRsn(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.DocumentAdjustment1 target = null;
            // The new empty element takes position i, and those at i and after shift up. Example:
            // with two elements, insertNewAdjstmntAmtAndRsn(0) makes the old 0 and 1 become 1 and
            // 2.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.DocumentAdjustment1)get_store().insert_element_user(ADJSTMNTAMTANDRSN$8, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "AdjstmntAmtAndRsn" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.DocumentAdjustment1 addNewAdjstmntAmtAndRsn()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.DocumentAdjustment1 target = null;
            // Appends after the last existing AdjstmntAmtAndRsn, so the new element's index equals
            // the count before the call.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.DocumentAdjustment1)get_store().add_element_user(ADJSTMNTAMTANDRSN$8);
            return target;
        }
    }
    
    /**
     * Removes the ith "AdjstmntAmtAndRsn" element
     */
    public void removeAdjstmntAmtAndRsn(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the i-th adjustment. Every later element moves down one position, so indexes
            // held from before the call now point one element further on.
            get_store().remove_element(ADJSTMNTAMTANDRSN$8, i);
        }
    }
    
    /**
     * Gets the "RmtdAmt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ActiveOrHistoricCurrencyAndAmount getRmtdAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ActiveOrHistoricCurrencyAndAmount target = null;
            // Returns the live RmtdAmt child, or null when absent, creating nothing.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ActiveOrHistoricCurrencyAndAmount)get_store().find_element_user(RMTDAMT$10, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "RmtdAmt" element
     */
    public boolean isSetRmtdAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one RmtdAmt child exists.
            return get_store().count_elements(RMTDAMT$10) != 0;
        }
    }
    
    /**
     * Sets the "RmtdAmt" element
     */
    public void setRmtdAmt(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ActiveOrHistoricCurrencyAndAmount rmtdAmt)
    {
        // Find-or-append then copy, keeping one RmtdAmt child across repeated calls.
        generatedSetterHelperImpl(rmtdAmt, RMTDAMT$10, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "RmtdAmt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ActiveOrHistoricCurrencyAndAmount addNewRmtdAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ActiveOrHistoricCurrencyAndAmount target = null;
            // Appends another RmtdAmt unconditionally. getRmtdAmt always returns the first one.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ActiveOrHistoricCurrencyAndAmount)get_store().add_element_user(RMTDAMT$10);
            return target;
        }
    }
    
    /**
     * Unsets the "RmtdAmt" element
     */
    public void unsetRmtdAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first RmtdAmt child, leaving the other amounts and the adjustment
            // list unchanged.
            get_store().remove_element(RMTDAMT$10, 0);
        }
    }
}
