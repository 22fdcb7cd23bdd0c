/*
 * XML Type:  RemittanceAmount3
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.08
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceAmount3
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.impl;
/**
 * An XML RemittanceAmount3(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.08).
 *
 * This is a complex type.
 */
public class RemittanceAmount3Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceAmount3
{
    /**
     * Constant serialization id, so Java serialization of instances does not depend on a hash
     * computed from the class shape.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type is handed to XmlComplexContentImpl, which keeps the child elements in its
     * backing store; every accessor below reads and writes that store and holds no copy in a field
     * of this class.
     */
    public RemittanceAmount3Impl(org.apache.xmlbeans.SchemaType sType)
    {
        // Nothing else is set up here, so an instance holds no child elements until the accessors
        // add them to the store.
        super(sType);
    }
    
    /**
     * Qualified names of the six child elements; each accessor finds its element by one of these
     * names, so the namespace URI must match the document exactly or lookups return nothing and
     * counts return zero.
     */
    private static final javax.xml.namespace.QName DUEPYBLAMT$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "DuePyblAmt");
    private static final javax.xml.namespace.QName DSCNTAPLDAMT$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "DscntApldAmt");
    private static final javax.xml.namespace.QName CDTNOTEAMT$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "CdtNoteAmt");
    private static final javax.xml.namespace.QName TAXAMT$6 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "TaxAmt");
    private static final javax.xml.namespace.QName ADJSTMNTAMTANDRSN$8 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "AdjstmntAmtAndRsn");
    private static final javax.xml.namespace.QName RMTDAMT$10 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "RmtdAmt");
    
    
    /**
     * Gets the "DuePyblAmt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ActiveOrHistoricCurrencyAndAmount getDuePyblAmt()
    {
        // Every store access runs under the monitor() lock, so a lookup and the cast after it see
        // one consistent tree even when other threads use the same document.
        synchronized (monitor())
        {
            // check_orphaned fails at once if this object has been detached from its document, for
            // example after its parent element was removed, rather than reading a stale store.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ActiveOrHistoricCurrencyAndAmount target = null;
            // find_element_user counts only children named DuePyblAmt, so index 0 is the first
            // such child whatever other children come before it; it returns null when there is
            // none.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ActiveOrHistoricCurrencyAndAmount)get_store().find_element_user(DUEPYBLAMT$0, 0);
            // An absent optional element gives null here, whereas the indexed getters for the
            // repeating elements below throw instead.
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
            // Presence is a count test: zero DuePyblAmt children gives false, one or more gives
            // true.
            return get_store().count_elements(DUEPYBLAMT$0) != 0;
        }
    }
    
    /**
     * Sets the "DuePyblAmt" element
     */
    public void setDuePyblAmt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ActiveOrHistoricCurrencyAndAmount duePyblAmt)
    {
        // The singleton helper looks for the element at index 0, creates it when it is missing,
        // and then sets its content from the argument, so after the call isSetDuePyblAmt returns
        // true.
        generatedSetterHelperImpl(duePyblAmt, DUEPYBLAMT$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "DuePyblAmt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ActiveOrHistoricCurrencyAndAmount addNewDuePyblAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ActiveOrHistoricCurrencyAndAmount target = null;
            // add_element_user appends a new empty child after any existing DuePyblAmt children
            // and returns it for the caller to fill in place; unlike setDuePyblAmt it does not
            // look for an existing one first.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ActiveOrHistoricCurrencyAndAmount)get_store().add_element_user(DUEPYBLAMT$0);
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
            // Removes index 0, the same child the getter reads.
            get_store().remove_element(DUEPYBLAMT$0, 0);
        }
    }
    
    /**
     * Gets a List of "DscntApldAmt" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DiscountAmountAndType1> getDscntApldAmtList()
    {
        // Local class that gives a live List view: each method calls back into the indexed
        // accessors of the enclosing object, so the list keeps no copy and always shows the
        // current XML, including changes made through other accessors.
        final class DscntApldAmtList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DiscountAmountAndType1>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DiscountAmountAndType1 get(int i)
                { return RemittanceAmount3Impl.this.getDscntApldAmtArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DiscountAmountAndType1 set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DiscountAmountAndType1 o)
            {
                // The old element is fetched before it is overwritten so that set can return it as
                // List.set requires; an index out of range throws here, before anything changes.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DiscountAmountAndType1 old = RemittanceAmount3Impl.this.getDscntApldAmtArray(i);
                RemittanceAmount3Impl.this.setDscntApldAmtArray(i, o);
                return old;
            }
            
            /**
             * insertNewDscntApldAmt creates an empty element at position i and set(o) then fills
             * it from o, so the list holds the new store element rather than o itself; with two
             * elements, add(1, x) puts the new one between them and size becomes 3.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DiscountAmountAndType1 o)
                { RemittanceAmount3Impl.this.insertNewDscntApldAmt(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DiscountAmountAndType1 remove(int i)
            {
                // Read before removal because afterwards index i names the element that followed;
                // the getter also makes an invalid index throw before the store is touched.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DiscountAmountAndType1 old = RemittanceAmount3Impl.this.getDscntApldAmtArray(i);
                RemittanceAmount3Impl.this.removeDscntApldAmt(i);
                return old;
            }
            
            /**
             * Size is recounted from the store on every call, so the iterator, contains and
             * indexOf inherited from AbstractList see the current number of elements.
             */
            @Override
            public int size()
                { return RemittanceAmount3Impl.this.sizeOfDscntApldAmtArray(); }
            
        }
        
        // Only creating the view happens under the lock; each later call on it takes the lock by
        // itself, so a series of list operations is not atomic as a whole.
        synchronized (monitor())
        {
            check_orphaned();
            return new DscntApldAmtList();
        }
    }
    
    /**
     * Gets array of all "DscntApldAmt" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DiscountAmountAndType1[] getDscntApldAmtArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The store's matching children are gathered into a temporary list and copied into an
            // array of exact size, so later changes in the XML do not change the array's length or
            // order, though its entries are still the element objects from the store.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DiscountAmountAndType1> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DiscountAmountAndType1>();
            get_store().find_all_element_users(DSCNTAPLDAMT$2, targetList);
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DiscountAmountAndType1[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DiscountAmountAndType1[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "DscntApldAmt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DiscountAmountAndType1 getDscntApldAmtArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DiscountAmountAndType1 target = null;
            // Index i counts DscntApldAmt siblings only: with two such children, i = 0 and 1
            // succeed, while i = 2 makes find_element_user return null, which becomes the
            // IndexOutOfBoundsException below.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DiscountAmountAndType1)get_store().find_element_user(DSCNTAPLDAMT$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "DscntApldAmt" element
     */
    public int sizeOfDscntApldAmtArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Valid indexes for the indexed getter, setter and remove run from 0 to this count
            // minus one.
            return get_store().count_elements(DSCNTAPLDAMT$2);
        }
    }
    
    /**
     * Sets array of all "DscntApldAmt" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setDscntApldAmtArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DiscountAmountAndType1[] dscntApldAmtArray)
    {
        check_orphaned();
        // arraySetterHelper replaces the whole DscntApldAmt sequence with the array's entries,
        // matching them by position.
        arraySetterHelper(dscntApldAmtArray, DSCNTAPLDAMT$2);
    }
    
    /**
     * Sets ith "DscntApldAmt" element
     */
    public void setDscntApldAmtArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DiscountAmountAndType1 dscntApldAmt)
    {
        // The array-item helper needs an existing element at i and overwrites its content; unlike
        // the singleton setters it does not create one, so i must be below
        // sizeOfDscntApldAmtArray().
        generatedSetterHelperImpl(dscntApldAmt, DSCNTAPLDAMT$2, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "DscntApldAmt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DiscountAmountAndType1 insertNewDscntApldAmt(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DiscountAmountAndType1 target = null;
            // insert_element_user places the new empty element before the current ith DscntApldAmt
            // and shifts the later ones up by one; the List view's add depends on this ordering.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DiscountAmountAndType1)get_store().insert_element_user(DSCNTAPLDAMT$2, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "DscntApldAmt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DiscountAmountAndType1 addNewDscntApldAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DiscountAmountAndType1 target = null;
            // The new element goes after the last DscntApldAmt child, so the existing indexes keep
            // pointing at the same elements.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DiscountAmountAndType1)get_store().add_element_user(DSCNTAPLDAMT$2);
            return target;
        }
    }
    
    /**
     * Removes the ith "DscntApldAmt" element
     */
    public void removeDscntApldAmt(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later DscntApldAmt children shift down by one, so removing index 0 twice deletes the
            // first two of the original elements.
            get_store().remove_element(DSCNTAPLDAMT$2, i);
        }
    }
    
    /**
     * Gets the "CdtNoteAmt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ActiveOrHistoricCurrencyAndAmount getCdtNoteAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ActiveOrHistoricCurrencyAndAmount target = null;
            // CdtNoteAmt follows the same single optional element pattern as DuePyblAmt and is
            // looked up only at index 0.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ActiveOrHistoricCurrencyAndAmount)get_store().find_element_user(CDTNOTEAMT$4, 0);
            // A missing CdtNoteAmt gives null, not an exception, so callers test for null or call
            // isSetCdtNoteAmt first.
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
            // True as soon as at least one CdtNoteAmt child exists.
            return get_store().count_elements(CDTNOTEAMT$4) != 0;
        }
    }
    
    /**
     * Sets the "CdtNoteAmt" element
     */
    public void setCdtNoteAmt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ActiveOrHistoricCurrencyAndAmount cdtNoteAmt)
    {
        // Creates CdtNoteAmt if it is absent, otherwise overwrites the content of the existing
        // first one.
        generatedSetterHelperImpl(cdtNoteAmt, CDTNOTEAMT$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "CdtNoteAmt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ActiveOrHistoricCurrencyAndAmount addNewCdtNoteAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ActiveOrHistoricCurrencyAndAmount target = null;
            // Appends without checking for an existing CdtNoteAmt, and returns the empty element
            // for the caller to fill.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ActiveOrHistoricCurrencyAndAmount)get_store().add_element_user(CDTNOTEAMT$4);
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
            // Removes only the first CdtNoteAmt, the one the getter reads.
            get_store().remove_element(CDTNOTEAMT$4, 0);
        }
    }
    
    /**
     * Gets a List of "TaxAmt" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxAmountAndType1> getTaxAmtList()
    {
        // Same live view design as the DscntApldAmt list, bound to the TaxAmt accessors; every
        // index given to it counts TaxAmt children only.
        final class TaxAmtList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxAmountAndType1>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxAmountAndType1 get(int i)
                { return RemittanceAmount3Impl.this.getTaxAmtArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxAmountAndType1 set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxAmountAndType1 o)
            {
                // Fetching first makes a bad index throw before the store is changed, and gives
                // set its return value.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxAmountAndType1 old = RemittanceAmount3Impl.this.getTaxAmtArray(i);
                RemittanceAmount3Impl.this.setTaxAmtArray(i, o);
                return old;
            }
            
            /**
             * The new TaxAmt is created empty at position i and then filled from o, so o itself is
             * not placed in the document.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxAmountAndType1 o)
                { RemittanceAmount3Impl.this.insertNewTaxAmt(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxAmountAndType1 remove(int i)
            {
                // Taken before removal, since afterwards index i refers to the next TaxAmt.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxAmountAndType1 old = RemittanceAmount3Impl.this.getTaxAmtArray(i);
                RemittanceAmount3Impl.this.removeTaxAmt(i);
                return old;
            }
            
            @Override
            public int size()
                { return RemittanceAmount3Impl.this.sizeOfTaxAmtArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            // Each call returns a new view object, but all views read the same store, so they stay
            // in step with one another.
            return new TaxAmtList();
        }
    }
    
    /**
     * Gets array of all "TaxAmt" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxAmountAndType1[] getTaxAmtArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxAmountAndType1> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxAmountAndType1>();
            // Collects every TaxAmt child in document order; an element with none gives an empty
            // array, not null.
            get_store().find_all_element_users(TAXAMT$6, targetList);
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxAmountAndType1[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxAmountAndType1[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "TaxAmt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxAmountAndType1 getTaxAmtArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxAmountAndType1 target = null;
            // A null from the store means i is negative or at least the TaxAmt count, and is
            // reported as IndexOutOfBoundsException.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxAmountAndType1)get_store().find_element_user(TAXAMT$6, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "TaxAmt" element
     */
    public int sizeOfTaxAmtArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts by element name, so other kinds of child do not affect the TaxAmt indexes.
            return get_store().count_elements(TAXAMT$6);
        }
    }
    
    /**
     * Sets array of all "TaxAmt" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setTaxAmtArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxAmountAndType1[] taxAmtArray)
    {
        check_orphaned();
        // Replaces the entire TaxAmt sequence from the given array, position by position.
        arraySetterHelper(taxAmtArray, TAXAMT$6);
    }
    
    /**
     * Sets ith "TaxAmt" element
     */
    public void setTaxAmtArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxAmountAndType1 taxAmt)
    {
        // Overwrites the content of the existing TaxAmt at i and never creates a missing one.
        generatedSetterHelperImpl(taxAmt, TAXAMT$6, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "TaxAmt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxAmountAndType1 insertNewTaxAmt(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxAmountAndType1 target = null;
            // Inserting at i shifts the TaxAmt that was at i, and all after it, up by one.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxAmountAndType1)get_store().insert_element_user(TAXAMT$6, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "TaxAmt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxAmountAndType1 addNewTaxAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxAmountAndType1 target = null;
            // Appends after the last TaxAmt, so existing TaxAmt indexes are unchanged.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxAmountAndType1)get_store().add_element_user(TAXAMT$6);
            return target;
        }
    }
    
    /**
     * Removes the ith "TaxAmt" element
     */
    public void removeTaxAmt(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later TaxAmt children move down by one index once this one is gone.
            get_store().remove_element(TAXAMT$6, i);
        }
    }
    
    /**
     * Gets a List of "AdjstmntAmtAndRsn" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DocumentAdjustment1> getAdjstmntAmtAndRsnList()
    {
        // Live view over the AdjstmntAmtAndRsn children with the same delegation as the other two
        // lists; it works on indexes among AdjstmntAmtAndRsn siblings only.
        final class AdjstmntAmtAndRsnList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DocumentAdjustment1>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DocumentAdjustment1 get(int i)
                { return RemittanceAmount3Impl.this.getAdjstmntAmtAndRsnArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DocumentAdjustment1 set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DocumentAdjustment1 o)
            {
                // Reading first lets an invalid index fail before anything is overwritten.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DocumentAdjustment1 old = RemittanceAmount3Impl.this.getAdjstmntAmtAndRsnArray(i);
                RemittanceAmount3Impl.this.setAdjstmntAmtAndRsnArray(i, o);
                return old;
            }
            
            /**
             * Adds by inserting an empty AdjstmntAmtAndRsn at i and filling it from o; with i
             * equal to size() the new element becomes the last one.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DocumentAdjustment1 o)
                { RemittanceAmount3Impl.this.insertNewAdjstmntAmtAndRsn(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DocumentAdjustment1 remove(int i)
            {
                // Taken before removal, since afterwards index i refers to the next
                // AdjstmntAmtAndRsn.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DocumentAdjustment1 old = RemittanceAmount3Impl.this.getAdjstmntAmtAndRsnArray(i);
                RemittanceAmount3Impl.this.removeAdjstmntAmtAndRsn(i);
                return old;
            }
            
            @Override
            public int size()
                { return RemittanceAmount3Impl.this.sizeOfAdjstmntAmtAndRsnArray(); }
            
        }
        
        // The lock covers only creating the view; each later list call locks on its own.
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
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DocumentAdjustment1[] getAdjstmntAmtAndRsnArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DocumentAdjustment1> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DocumentAdjustment1>();
            // Gathers the AdjstmntAmtAndRsn children in document order; with none the array is
            // empty.
            get_store().find_all_element_users(ADJSTMNTAMTANDRSN$8, targetList);
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DocumentAdjustment1[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DocumentAdjustment1[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "AdjstmntAmtAndRsn" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DocumentAdjustment1 getAdjstmntAmtAndRsnArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DocumentAdjustment1 target = null;
            // With three AdjstmntAmtAndRsn children, i = 3 finds nothing and throws below, as does
            // any negative i.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DocumentAdjustment1)get_store().find_element_user(ADJSTMNTAMTANDRSN$8, i);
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
            // This count is the List view's size and bounds the valid indexes.
            return get_store().count_elements(ADJSTMNTAMTANDRSN$8);
        }
    }
    
    /**
     * Sets array of all "AdjstmntAmtAndRsn" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setAdjstmntAmtAndRsnArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DocumentAdjustment1[] adjstmntAmtAndRsnArray)
    {
        check_orphaned();
        // Replaces the whole AdjstmntAmtAndRsn sequence with the array's entries, matched by
        // position.
        arraySetterHelper(adjstmntAmtAndRsnArray, ADJSTMNTAMTANDRSN$8);
    }
    
    /**
     * Sets ith "AdjstmntAmtAndRsn" element
     */
    public void setAdjstmntAmtAndRsnArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DocumentAdjustment1 adjstmntAmtAndRsn)
    {
        // Overwrites the content at i and never adds an element, so i must already exist.
        generatedSetterHelperImpl(adjstmntAmtAndRsn, ADJSTMNTAMTANDRSN$8, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "AdjstmntAmtAndRsn" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DocumentAdjustment1 insertNewAdjstmntAmtAndRsn(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DocumentAdjustment1 target = null;
            // The new empty AdjstmntAmtAndRsn takes position i and later ones move up by one.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DocumentAdjustment1)get_store().insert_element_user(ADJSTMNTAMTANDRSN$8, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "AdjstmntAmtAndRsn" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DocumentAdjustment1 addNewAdjstmntAmtAndRsn()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DocumentAdjustment1 target = null;
            // Appends after the last AdjstmntAmtAndRsn and leaves earlier indexes unchanged.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DocumentAdjustment1)get_store().add_element_user(ADJSTMNTAMTANDRSN$8);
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
            // Later AdjstmntAmtAndRsn children shift down by one.
            get_store().remove_element(ADJSTMNTAMTANDRSN$8, i);
        }
    }
    
    /**
     * Gets the "RmtdAmt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ActiveOrHistoricCurrencyAndAmount getRmtdAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ActiveOrHistoricCurrencyAndAmount target = null;
            // RmtdAmt is read only at index 0, like the other single optional amounts.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ActiveOrHistoricCurrencyAndAmount)get_store().find_element_user(RMTDAMT$10, 0);
            // A missing RmtdAmt gives null, not an exception.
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
            // Same count test as the other presence checks: any RmtdAmt child makes this true.
            return get_store().count_elements(RMTDAMT$10) != 0;
        }
    }
    
    /**
     * Sets the "RmtdAmt" element
     */
    public void setRmtdAmt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ActiveOrHistoricCurrencyAndAmount rmtdAmt)
    {
        // Creates RmtdAmt if it is missing, otherwise overwrites the first one's content.
        generatedSetterHelperImpl(rmtdAmt, RMTDAMT$10, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "RmtdAmt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ActiveOrHistoricCurrencyAndAmount addNewRmtdAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ActiveOrHistoricCurrencyAndAmount target = null;
            // Appends an empty RmtdAmt without looking for an existing one; the caller fills the
            // returned object.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ActiveOrHistoricCurrencyAndAmount)get_store().add_element_user(RMTDAMT$10);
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
            // Removes the first RmtdAmt, after which isSetRmtdAmt returns false unless another
            // RmtdAmt follows.
            get_store().remove_element(RMTDAMT$10, 0);
        }
    }
}
