/*
 * XML Type:  CashBalance3
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.02
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalance3
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.impl;
/**
 * An XML CashBalance3(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.02).
 *
 * This is a complex type.
 */
public class CashBalance3Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalance3
{
    private static final long serialVersionUID = 1L;
    
    public CashBalance3Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Names of the child elements of the balance; Avlbty is the only one handled as a repeating
     * list, while the others are read and written at index 0.
     */
    private static final javax.xml.namespace.QName TP$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "Tp");
    private static final javax.xml.namespace.QName CDTLINE$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "CdtLine");
    private static final javax.xml.namespace.QName AMT$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "Amt");
    private static final javax.xml.namespace.QName CDTDBTIND$6 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "CdtDbtInd");
    private static final javax.xml.namespace.QName DT$8 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "Dt");
    private static final javax.xml.namespace.QName AVLBTY$10 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "Avlbty");
    
    
    /**
     * Gets the "Tp" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BalanceType12 getTp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BalanceType12 target = null;
            // Looks up the first Tp; this class has no isSet or unset for Tp, Amt, CdtDbtInd or
            // Dt, so those elements can be created and overwritten but never removed through these
            // accessors.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BalanceType12)get_store().find_element_user(TP$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Tp" element
     */
    public void setTp(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BalanceType12 tp)
    {
        // Writes into the Tp at index 0, creating it when missing.
        generatedSetterHelperImpl(tp, TP$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Tp" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BalanceType12 addNewTp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BalanceType12 target = null;
            // Always appends a new Tp, so calling this when a Tp exists leaves two.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BalanceType12)get_store().add_element_user(TP$0);
            return target;
        }
    }
    
    /**
     * Gets the "CdtLine" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CreditLine2 getCdtLine()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CreditLine2 target = null;
            // CdtLine is optional; null means no credit line element exists.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CreditLine2)get_store().find_element_user(CDTLINE$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "CdtLine" element
     */
    public boolean isSetCdtLine()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one CdtLine child is present.
            return get_store().count_elements(CDTLINE$2) != 0;
        }
    }
    
    /**
     * Sets the "CdtLine" element
     */
    public void setCdtLine(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CreditLine2 cdtLine)
    {
        // Overwrites the first CdtLine or creates it.
        generatedSetterHelperImpl(cdtLine, CDTLINE$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "CdtLine" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CreditLine2 addNewCdtLine()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CreditLine2 target = null;
            // Appends another empty CdtLine for the caller to fill in place.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CreditLine2)get_store().add_element_user(CDTLINE$2);
            return target;
        }
    }
    
    /**
     * Unsets the "CdtLine" element
     */
    public void unsetCdtLine()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first CdtLine; getCdtLine returns null afterwards when there was only
            // one.
            get_store().remove_element(CDTLINE$2, 0);
        }
    }
    
    /**
     * Gets the "Amt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ActiveOrHistoricCurrencyAndAmount getAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ActiveOrHistoricCurrencyAndAmount target = null;
            // Returns the first Amt, or null when none has been set yet.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ActiveOrHistoricCurrencyAndAmount)get_store().find_element_user(AMT$4, 0);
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
    public void setAmt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ActiveOrHistoricCurrencyAndAmount amt)
    {
        // Writes into the Amt at index 0, creating it when it is absent.
        generatedSetterHelperImpl(amt, AMT$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Amt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ActiveOrHistoricCurrencyAndAmount addNewAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ActiveOrHistoricCurrencyAndAmount target = null;
            // Appends an empty Amt even when one exists; setAmt overwrites instead.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ActiveOrHistoricCurrencyAndAmount)get_store().add_element_user(AMT$4);
            return target;
        }
    }
    
    /**
     * Gets the "CdtDbtInd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CreditDebitCode.Enum getCdtDbtInd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Finds the first CdtDbtInd as a simple value so its text can be mapped to an enum.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CDTDBTIND$6, 0);
            if (target == null)
            {
                return null;
            }
            // Converts the text to the matching CreditDebitCode.Enum constant.
            return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CreditDebitCode.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "CdtDbtInd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CreditDebitCode xgetCdtDbtInd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CreditDebitCode target = null;
            // Typed view of the indicator, or null when it is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CreditDebitCode)get_store().find_element_user(CDTDBTIND$6, 0);
            return target;
        }
    }
    
    /**
     * Sets the "CdtDbtInd" element
     */
    public void setCdtDbtInd(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CreditDebitCode.Enum cdtDbtInd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Creates the indicator only when missing, so setting it again replaces the value in
            // the same element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CDTDBTIND$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CDTDBTIND$6);
            }
            // Stores the enum constant's string form as the element text.
            target.setEnumValue(cdtDbtInd);
        }
    }
    
    /**
     * Sets (as xml) the "CdtDbtInd" element
     */
    public void xsetCdtDbtInd(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CreditDebitCode cdtDbtInd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CreditDebitCode target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CreditDebitCode)get_store().find_element_user(CDTDBTIND$6, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CreditDebitCode)get_store().add_element_user(CDTDBTIND$6);
            }
            // Copies the given typed code's value into the found or created element.
            target.set(cdtDbtInd);
        }
    }
    
    /**
     * Gets the "Dt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DateAndDateTimeChoice getDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DateAndDateTimeChoice target = null;
            // First Dt child, or null when absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DateAndDateTimeChoice)get_store().find_element_user(DT$8, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Dt" element
     */
    public void setDt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DateAndDateTimeChoice dt)
    {
        // Writes into the Dt at index 0, creating it when missing.
        generatedSetterHelperImpl(dt, DT$8, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Dt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DateAndDateTimeChoice addNewDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DateAndDateTimeChoice target = null;
            // Appends a new empty Dt even if one already exists.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DateAndDateTimeChoice)get_store().add_element_user(DT$8);
            return target;
        }
    }
    
    /**
     * Gets a List of "Avlbty" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalanceAvailability2> getAvlbtyList()
    {
        // A view with no storage of its own: every operation calls back into this object's Avlbty
        // accessors, so size and contents always follow the current document, but each call takes
        // the lock separately and a sequence such as get then set is not one atomic step.
        final class AvlbtyList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalanceAvailability2>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalanceAvailability2 get(int i)
                { return CashBalance3Impl.this.getAvlbtyArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalanceAvailability2 set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalanceAvailability2 o)
            {
                // Fetches the current element first so it can be returned as List.set requires; an
                // index past the end throws IndexOutOfBoundsException here before anything is
                // written.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalanceAvailability2 old = CashBalance3Impl.this.getAvlbtyArray(i);
                CashBalance3Impl.this.setAvlbtyArray(i, o);
                return old;
            }
            
            /**
             * Done in two steps: a blank element is inserted at i, then its content is set from o.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalanceAvailability2 o)
                { CashBalance3Impl.this.insertNewAvlbty(i).set(o); }
            
            /**
             * Captures the element before removal so it can be returned; once removed, it is no
             * longer attached to this document.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalanceAvailability2 remove(int i)
            {
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalanceAvailability2 old = CashBalance3Impl.this.getAvlbtyArray(i);
                CashBalance3Impl.this.removeAvlbty(i);
                return old;
            }
            
            /**
             * Recounts the Avlbty elements in the store on every call, so the size tracks inserts
             * and removes made elsewhere.
             */
            @Override
            public int size()
                { return CashBalance3Impl.this.sizeOfAvlbtyArray(); }
            
        }
        
        // Locks only for the orphan check; the returned list captures no data and reads the store
        // lazily.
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
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalanceAvailability2[] getAvlbtyArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Collects every Avlbty element into a fresh list; with no elements the result is a
            // zero-length array, never null.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalanceAvailability2> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalanceAvailability2>();
            get_store().find_all_element_users(AVLBTY$10, targetList);
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalanceAvailability2[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalanceAvailability2[targetList.size()];
            // The array is a snapshot of the element set, so elements added or removed later do
            // not change its length, although the elements it holds are the document's own
            // objects.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "Avlbty" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalanceAvailability2 getAvlbtyArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalanceAvailability2 target = null;
            // Fetches the element at index i, and the store returns null when i is not below the
            // current count.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalanceAvailability2)get_store().find_element_user(AVLBTY$10, i);
            if (target == null)
            {
                // Turns a missing element into an exception, for example i = 2 with two Avlbty
                // elements throws instead of returning null.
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
    public void setAvlbtyArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalanceAvailability2[] avlbtyArray)
    {
        // Checks for detachment outside the monitor, then hands the whole array to the helper,
        // which replaces all current Avlbty children with the array's entries; for example three
        // existing elements and a one-item array leave one.
        check_orphaned();
        arraySetterHelper(avlbtyArray, AVLBTY$10);
    }
    
    /**
     * Sets ith "Avlbty" element
     */
    public void setAvlbtyArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalanceAvailability2 avlbty)
    {
        // Unlike the singleton setters, the array-item kind targets index i, so i must name an
        // existing element.
        generatedSetterHelperImpl(avlbty, AVLBTY$10, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Avlbty" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalanceAvailability2 insertNewAvlbty(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalanceAvailability2 target = null;
            // Inserting shifts later elements up by one; with elements at 0 and 1, inserting at 1
            // moves the old element 1 to index 2.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalanceAvailability2)get_store().insert_element_user(AVLBTY$10, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Avlbty" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalanceAvailability2 addNewAvlbty()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalanceAvailability2 target = null;
            // Places the new empty element after the current last one, so its index equals the
            // previous size.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalanceAvailability2)get_store().add_element_user(AVLBTY$10);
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
            // Later elements shift down by one, so removing while walking forward by index skips
            // the element that moves into the freed slot.
            get_store().remove_element(AVLBTY$10, i);
        }
    }
}
