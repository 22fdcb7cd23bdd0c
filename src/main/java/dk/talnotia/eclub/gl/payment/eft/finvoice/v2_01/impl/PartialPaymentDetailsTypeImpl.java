/*
 * XML Type:  PartialPaymentDetailsType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartialPaymentDetailsType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.impl;
/**
 * An XML PartialPaymentDetailsType(@).
 *
 * This is a complex type.
 */
public class PartialPaymentDetailsTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartialPaymentDetailsType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type decides which child elements the inherited store accepts; every accessor
     * below reads and writes those children through get_store() and keeps no fields of its own
     * besides the element names.
     */
    public PartialPaymentDetailsTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Child element names with an empty namespace URI, so only unqualified elements match; a
     * PaidAmount carrying a namespace would never be found by these accessors.
     */
    private static final javax.xml.namespace.QName PAIDAMOUNT$0 = 
        new javax.xml.namespace.QName("", "PaidAmount");
    private static final javax.xml.namespace.QName PAIDVATEXCLUDEDAMOUNT$2 = 
        new javax.xml.namespace.QName("", "PaidVatExcludedAmount");
    private static final javax.xml.namespace.QName UNPAIDAMOUNT$4 = 
        new javax.xml.namespace.QName("", "UnPaidAmount");
    private static final javax.xml.namespace.QName UNPAIDVATEXCLUDEDAMOUNT$6 = 
        new javax.xml.namespace.QName("", "UnPaidVatExcludedAmount");
    /**
     * InterestPercent is the only child here that can be read and written both as plain text and
     * as a typed Percentage value.
     */
    private static final javax.xml.namespace.QName INTERESTPERCENT$8 = 
        new javax.xml.namespace.QName("", "InterestPercent");
    /**
     * The local name must match the XML spelling exactly as written here, or existing documents
     * will stop matching this element.
     */
    private static final javax.xml.namespace.QName PROSESSINGCOSTSAMOUNT$10 = 
        new javax.xml.namespace.QName("", "ProsessingCostsAmount");
    /**
     * This and the three names after it are handled as repeating children: their accessors take an
     * index and keep document order.
     */
    private static final javax.xml.namespace.QName PARTIALPAYMENTVATINCLUDEDAMOUNT$12 = 
        new javax.xml.namespace.QName("", "PartialPaymentVatIncludedAmount");
    private static final javax.xml.namespace.QName PARTIALPAYMENTVATEXCLUDEDAMOUNT$14 = 
        new javax.xml.namespace.QName("", "PartialPaymentVatExcludedAmount");
    private static final javax.xml.namespace.QName PARTIALPAYMENTDUEDATE$16 = 
        new javax.xml.namespace.QName("", "PartialPaymentDueDate");
    private static final javax.xml.namespace.QName PARTIALPAYMENTREFERENCEIDENTIFIER$18 = 
        new javax.xml.namespace.QName("", "PartialPaymentReferenceIdentifier");
    
    
    /**
     * Gets the "PaidAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getPaidAmount()
    {
        // Locking on monitor() serializes this read with every other accessor that locks the same
        // monitor, so the store is not changed halfway through the lookup.
        synchronized (monitor())
        {
            // check_orphaned throws when this object has been disconnected from its document, so a
            // stale reference fails loudly instead of reading detached data.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
            // Index 0 picks the first PaidAmount child; if addNewPaidAmount was called twice, the
            // later copies are never seen through this getter.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().find_element_user(PAIDAMOUNT$0, 0);
            // An absent element yields null rather than an empty Amount; PaidAmount has no isSet
            // method, so a null check is the only presence test.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "PaidAmount" element
     */
    public void setPaidAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount paidAmount)
    {
        // Delegates find-first-or-create and the value copy to the inherited helper; the SINGLETON
        // kind targets position 0, so repeated calls overwrite one element rather than appending
        // more.
        generatedSetterHelperImpl(paidAmount, PAIDAMOUNT$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "PaidAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewPaidAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
            // add_element_user always appends, even when a PaidAmount already exists; the caller
            // fills the returned empty Amount in place.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().add_element_user(PAIDAMOUNT$0);
            return target;
        }
    }
    
    /**
     * Gets the "PaidVatExcludedAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getPaidVatExcludedAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
            // The returned Amount is the child object held in the store, so editing it changes the
            // document directly.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().find_element_user(PAIDVATEXCLUDEDAMOUNT$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "PaidVatExcludedAmount" element
     */
    public boolean isSetPaidVatExcludedAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True whenever at least one such child exists; two PaidVatExcludedAmount children,
            // for example, still give true.
            return get_store().count_elements(PAIDVATEXCLUDEDAMOUNT$2) != 0;
        }
    }
    
    /**
     * Sets the "PaidVatExcludedAmount" element
     */
    public void setPaidVatExcludedAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount paidVatExcludedAmount)
    {
        // Overwrites the first PaidVatExcludedAmount and creates it first when
        // isSetPaidVatExcludedAmount would have returned false.
        generatedSetterHelperImpl(paidVatExcludedAmount, PAIDVATEXCLUDEDAMOUNT$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "PaidVatExcludedAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewPaidVatExcludedAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
            // Appends a fresh element; calling this when one already exists leaves two, and isSet
            // and the getter still only look at the first.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().add_element_user(PAIDVATEXCLUDEDAMOUNT$2);
            return target;
        }
    }
    
    /**
     * Unsets the "PaidVatExcludedAmount" element
     */
    public void unsetPaidVatExcludedAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the child at index 0; if duplicates were appended, the next one moves
            // up into position 0 and isSet stays true.
            get_store().remove_element(PAIDVATEXCLUDEDAMOUNT$2, 0);
        }
    }
    
    /**
     * Gets the "UnPaidAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getUnPaidAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
            // Like PaidAmount, UnPaidAmount has only a getter, a setter and addNew, so absence
            // shows up as a null return here.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().find_element_user(UNPAIDAMOUNT$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "UnPaidAmount" element
     */
    public void setUnPaidAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount unPaidAmount)
    {
        // Same find-first-or-create path as setPaidAmount, applied to the first UnPaidAmount
        // child.
        generatedSetterHelperImpl(unPaidAmount, UNPAIDAMOUNT$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "UnPaidAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewUnPaidAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
            // Appends without checking for an existing UnPaidAmount; the new element starts empty
            // until the caller fills it.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().add_element_user(UNPAIDAMOUNT$4);
            return target;
        }
    }
    
    /**
     * Gets the "UnPaidVatExcludedAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getUnPaidVatExcludedAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
            // Returns null when no UnPaidVatExcludedAmount exists; isSetUnPaidVatExcludedAmount
            // gives the same answer without fetching the element.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().find_element_user(UNPAIDVATEXCLUDEDAMOUNT$6, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "UnPaidVatExcludedAmount" element
     */
    public boolean isSetUnPaidVatExcludedAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts rather than fetches, so presence is tested without handing out a reference to
            // the child.
            return get_store().count_elements(UNPAIDVATEXCLUDEDAMOUNT$6) != 0;
        }
    }
    
    /**
     * Sets the "UnPaidVatExcludedAmount" element
     */
    public void setUnPaidVatExcludedAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount unPaidVatExcludedAmount)
    {
        // Writes into position 0 of the UnPaidVatExcludedAmount children, creating the element
        // when none is present.
        generatedSetterHelperImpl(unPaidVatExcludedAmount, UNPAIDVATEXCLUDEDAMOUNT$6, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "UnPaidVatExcludedAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewUnPaidVatExcludedAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
            // Each call adds another element at the end; only the first is reachable through the
            // getter and the singleton setter.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().add_element_user(UNPAIDVATEXCLUDEDAMOUNT$6);
            return target;
        }
    }
    
    /**
     * Unsets the "UnPaidVatExcludedAmount" element
     */
    public void unsetUnPaidVatExcludedAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Drops the first UnPaidVatExcludedAmount only; any later duplicates remain and shift
            // down by one.
            get_store().remove_element(UNPAIDVATEXCLUDEDAMOUNT$6, 0);
        }
    }
    
    /**
     * Gets the "InterestPercent" element
     */
    public java.lang.String getInterestPercent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Read as a generic SimpleValue so the element's text comes back as a string; a
            // missing element gives null, not an empty string.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INTERESTPERCENT$8, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "InterestPercent" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage xgetInterestPercent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage target = null;
            // Typed read of the same child that getInterestPercent returns as text; it is null
            // when the element is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage)get_store().find_element_user(INTERESTPERCENT$8, 0);
            return target;
        }
    }
    
    /**
     * True if has "InterestPercent" element
     */
    public boolean isSetInterestPercent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test shared by the string and typed accessors, since both act on the same
            // first InterestPercent child.
            return get_store().count_elements(INTERESTPERCENT$8) != 0;
        }
    }
    
    /**
     * Sets the "InterestPercent" element
     */
    public void setInterestPercent(java.lang.String interestPercent)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create: the first call adds the element and later calls overwrite its text,
            // so this path never produces a second InterestPercent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INTERESTPERCENT$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(INTERESTPERCENT$8);
            }
            // The text goes through the element's own string setter, in the same locked block that
            // created it, so no other locking accessor sees it empty.
            target.setStringValue(interestPercent);
        }
    }
    
    /**
     * Sets (as xml) the "InterestPercent" element
     */
    public void xsetInterestPercent(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage interestPercent)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage target = null;
            // Same find-or-create step as the string setter, but the child is typed as Percentage
            // so a whole value can be copied in.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage)get_store().find_element_user(INTERESTPERCENT$8, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage)get_store().add_element_user(INTERESTPERCENT$8);
            }
            // set copies the argument's value into the child held in the store; the argument
            // object is not attached to the document itself.
            target.set(interestPercent);
        }
    }
    
    /**
     * Unsets the "InterestPercent" element
     */
    public void unsetInterestPercent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first InterestPercent; both getInterestPercent and xgetInterestPercent
            // return null afterwards if it was the only one.
            get_store().remove_element(INTERESTPERCENT$8, 0);
        }
    }
    
    /**
     * Gets the "ProsessingCostsAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getProsessingCostsAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
            // Returns the first ProsessingCostsAmount child or null; unlike the paid and unpaid
            // totals, this element also has isSet and unset methods.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().find_element_user(PROSESSINGCOSTSAMOUNT$10, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "ProsessingCostsAmount" element
     */
    public boolean isSetProsessingCostsAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Nonzero count means at least one ProsessingCostsAmount child is present.
            return get_store().count_elements(PROSESSINGCOSTSAMOUNT$10) != 0;
        }
    }
    
    /**
     * Sets the "ProsessingCostsAmount" element
     */
    public void setProsessingCostsAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount prosessingCostsAmount)
    {
        // Overwrites the first ProsessingCostsAmount or creates it when absent, through the
        // inherited singleton helper.
        generatedSetterHelperImpl(prosessingCostsAmount, PROSESSINGCOSTSAMOUNT$10, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "ProsessingCostsAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewProsessingCostsAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
            // Appends an empty ProsessingCostsAmount; the caller must fill it, or the document
            // keeps an empty element.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().add_element_user(PROSESSINGCOSTSAMOUNT$10);
            return target;
        }
    }
    
    /**
     * Unsets the "ProsessingCostsAmount" element
     */
    public void unsetProsessingCostsAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the child at index 0 of the ProsessingCostsAmount elements only.
            get_store().remove_element(PROSESSINGCOSTSAMOUNT$10, 0);
        }
    }
    
    /**
     * Gets a List of "PartialPaymentVatIncludedAmount" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount> getPartialPaymentVatIncludedAmountList()
    {
        // A live view: every operation calls back into the indexed accessors below, so the list
        // always reflects the current store and keeps no copy of its own.
        final class PartialPaymentVatIncludedAmountList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount get(int i)
                { return PartialPaymentDetailsTypeImpl.this.getPartialPaymentVatIncludedAmountArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount set(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount o)
            {
                // The old element is read before the write, and that read also throws for a bad
                // index before anything is changed.
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount old = PartialPaymentDetailsTypeImpl.this.getPartialPaymentVatIncludedAmountArray(i);
                PartialPaymentDetailsTypeImpl.this.setPartialPaymentVatIncludedAmountArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount o)
                { PartialPaymentDetailsTypeImpl.this.insertNewPartialPaymentVatIncludedAmount(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount remove(int i)
            {
                // Reading first both supplies the return value and stops an out-of-range index
                // before remove_element runs.
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount old = PartialPaymentDetailsTypeImpl.this.getPartialPaymentVatIncludedAmountArray(i);
                PartialPaymentDetailsTypeImpl.this.removePartialPaymentVatIncludedAmount(i);
                return old;
            }
            
            /**
             * Recounted on every call; because nothing here updates modCount, the inherited
             * iterator raises no ConcurrentModificationException if the store changes during
             * iteration, it just sees the new count.
             */
            @Override
            public int size()
                { return PartialPaymentDetailsTypeImpl.this.sizeOfPartialPaymentVatIncludedAmountArray(); }
            
        }
        
        // The lock covers only the orphan check and the construction; each later list call locks
        // on its own, so a sequence of list operations is not atomic.
        synchronized (monitor())
        {
            check_orphaned();
            return new PartialPaymentVatIncludedAmountList();
        }
    }
    
    /**
     * Gets array of all "PartialPaymentVatIncludedAmount" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount[] getPartialPaymentVatIncludedAmountArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount>();
            // Collects every PartialPaymentVatIncludedAmount child in document order into a
            // temporary list.
            get_store().find_all_element_users(PARTIALPAYMENTVATINCLUDEDAMOUNT$12, targetList);
            // The array is sized from the children found at call time; elements added afterwards
            // do not appear in it.
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount[] result = new dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "PartialPaymentVatIncludedAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getPartialPaymentVatIncludedAmountArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
            // find_element_user returns null when i is past the end; with 3 children, i = 3 finds
            // null and throws below.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().find_element_user(PARTIALPAYMENTVATINCLUDEDAMOUNT$12, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "PartialPaymentVatIncludedAmount" element
     */
    public int sizeOfPartialPaymentVatIncludedAmountArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The same count the list view reports as its size.
            return get_store().count_elements(PARTIALPAYMENTVATINCLUDEDAMOUNT$12);
        }
    }
    
    /**
     * Sets array of all "PartialPaymentVatIncludedAmount" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setPartialPaymentVatIncludedAmountArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount[] partialPaymentVatIncludedAmountArray)
    {
        check_orphaned();
        // arraySetterHelper makes the sequence match the array: 3 existing children and a 2-item
        // array leave 2 children holding the array's values.
        arraySetterHelper(partialPaymentVatIncludedAmountArray, PARTIALPAYMENTVATINCLUDEDAMOUNT$12);
    }
    
    /**
     * Sets ith "PartialPaymentVatIncludedAmount" element
     */
    public void setPartialPaymentVatIncludedAmountArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount partialPaymentVatIncludedAmount)
    {
        // The ARRAYITEM kind writes into the existing ith child and never creates one, unlike the
        // singleton setters above.
        generatedSetterHelperImpl(partialPaymentVatIncludedAmount, PARTIALPAYMENTVATINCLUDEDAMOUNT$12, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "PartialPaymentVatIncludedAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount insertNewPartialPaymentVatIncludedAmount(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
            // insert_element_user places an empty child at position i and shifts later ones up;
            // with children [a, b], inserting at 1 gives [a, new, b].
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().insert_element_user(PARTIALPAYMENTVATINCLUDEDAMOUNT$12, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "PartialPaymentVatIncludedAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewPartialPaymentVatIncludedAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
            // Appends after the last existing PartialPaymentVatIncludedAmount; equivalent to
            // insertNew at index size.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().add_element_user(PARTIALPAYMENTVATINCLUDEDAMOUNT$12);
            return target;
        }
    }
    
    /**
     * Removes the ith "PartialPaymentVatIncludedAmount" element
     */
    public void removePartialPaymentVatIncludedAmount(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later children shift down by one, so removing index 0 twice removes the first two
            // original elements.
            get_store().remove_element(PARTIALPAYMENTVATINCLUDEDAMOUNT$12, i);
        }
    }
    
    /**
     * Gets a List of "PartialPaymentVatExcludedAmount" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount> getPartialPaymentVatExcludedAmountList()
    {
        // Same live-view shape as the VAT-included list, but bound to the
        // PartialPaymentVatExcludedAmount children; the two sequences are kept separately and
        // nothing here keeps their lengths equal.
        final class PartialPaymentVatExcludedAmountList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount get(int i)
                { return PartialPaymentDetailsTypeImpl.this.getPartialPaymentVatExcludedAmountArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount set(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount o)
            {
                // Fetching the old value first makes a bad index fail before the setter touches
                // the store.
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount old = PartialPaymentDetailsTypeImpl.this.getPartialPaymentVatExcludedAmountArray(i);
                PartialPaymentDetailsTypeImpl.this.setPartialPaymentVatExcludedAmountArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount o)
                { PartialPaymentDetailsTypeImpl.this.insertNewPartialPaymentVatExcludedAmount(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount remove(int i)
            {
                // Captured before removal so the caller still gets the removed element back.
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount old = PartialPaymentDetailsTypeImpl.this.getPartialPaymentVatExcludedAmountArray(i);
                PartialPaymentDetailsTypeImpl.this.removePartialPaymentVatExcludedAmount(i);
                return old;
            }
            
            @Override
            public int size()
                { return PartialPaymentDetailsTypeImpl.this.sizeOfPartialPaymentVatExcludedAmountArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            // Construction is cheap; each call returns a new view over the same children.
            return new PartialPaymentVatExcludedAmountList();
        }
    }
    
    /**
     * Gets array of all "PartialPaymentVatExcludedAmount" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount[] getPartialPaymentVatExcludedAmountArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount>();
            // Snapshot of the PartialPaymentVatExcludedAmount children taken under the lock.
            get_store().find_all_element_users(PARTIALPAYMENTVATEXCLUDEDAMOUNT$14, targetList);
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount[] result = new dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "PartialPaymentVatExcludedAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getPartialPaymentVatExcludedAmountArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
            // Index i counts only PartialPaymentVatExcludedAmount children, not the other elements
            // stored alongside them.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().find_element_user(PARTIALPAYMENTVATEXCLUDEDAMOUNT$14, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "PartialPaymentVatExcludedAmount" element
     */
    public int sizeOfPartialPaymentVatExcludedAmountArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counted fresh from the store on each call.
            return get_store().count_elements(PARTIALPAYMENTVATEXCLUDEDAMOUNT$14);
        }
    }
    
    /**
     * Sets array of all "PartialPaymentVatExcludedAmount" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setPartialPaymentVatExcludedAmountArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount[] partialPaymentVatExcludedAmountArray)
    {
        check_orphaned();
        // Replaces the whole sequence with the array's values; an empty array leaves no
        // PartialPaymentVatExcludedAmount children.
        arraySetterHelper(partialPaymentVatExcludedAmountArray, PARTIALPAYMENTVATEXCLUDEDAMOUNT$14);
    }
    
    /**
     * Sets ith "PartialPaymentVatExcludedAmount" element
     */
    public void setPartialPaymentVatExcludedAmountArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount partialPaymentVatExcludedAmount)
    {
        // Throws rather than growing the list when no child exists at i; insertNew or addNew is
        // needed to add one.
        generatedSetterHelperImpl(partialPaymentVatExcludedAmount, PARTIALPAYMENTVATEXCLUDEDAMOUNT$14, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "PartialPaymentVatExcludedAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount insertNewPartialPaymentVatExcludedAmount(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
            // Valid positions run from 0 to the current count, the last one meaning append.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().insert_element_user(PARTIALPAYMENTVATEXCLUDEDAMOUNT$14, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "PartialPaymentVatExcludedAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewPartialPaymentVatExcludedAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
            // The returned element is empty until the caller fills it.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().add_element_user(PARTIALPAYMENTVATEXCLUDEDAMOUNT$14);
            return target;
        }
    }
    
    /**
     * Removes the ith "PartialPaymentVatExcludedAmount" element
     */
    public void removePartialPaymentVatExcludedAmount(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Index i must name an existing child; later ones move down one position.
            get_store().remove_element(PARTIALPAYMENTVATEXCLUDEDAMOUNT$14, i);
        }
    }
    
    /**
     * Gets a List of "PartialPaymentDueDate" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date> getPartialPaymentDueDateList()
    {
        // Live list of the due-date children, built the same way as the amount lists but typed as
        // Date.
        final class PartialPaymentDueDateList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date get(int i)
                { return PartialPaymentDetailsTypeImpl.this.getPartialPaymentDueDateArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date set(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date o)
            {
                // Reading the old Date first both returns it and rejects an out-of-range index
                // before writing.
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date old = PartialPaymentDetailsTypeImpl.this.getPartialPaymentDueDateArray(i);
                PartialPaymentDetailsTypeImpl.this.setPartialPaymentDueDateArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date o)
                { PartialPaymentDetailsTypeImpl.this.insertNewPartialPaymentDueDate(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date remove(int i)
            {
                // The removed Date is fetched first so it can be returned to the caller.
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date old = PartialPaymentDetailsTypeImpl.this.getPartialPaymentDueDateArray(i);
                PartialPaymentDetailsTypeImpl.this.removePartialPaymentDueDate(i);
                return old;
            }
            
            @Override
            public int size()
                { return PartialPaymentDetailsTypeImpl.this.sizeOfPartialPaymentDueDateArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            // A new view each call, all backed by the same children; no state is cached in the
            // view.
            return new PartialPaymentDueDateList();
        }
    }
    
    /**
     * Gets array of all "PartialPaymentDueDate" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date[] getPartialPaymentDueDateArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date>();
            // Gathers every PartialPaymentDueDate in document order for the array copy.
            get_store().find_all_element_users(PARTIALPAYMENTDUEDATE$16, targetList);
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date[] result = new dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "PartialPaymentDueDate" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date getPartialPaymentDueDateArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date target = null;
            // Null from the store means no due date at position i, reported as
            // IndexOutOfBoundsException.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date)get_store().find_element_user(PARTIALPAYMENTDUEDATE$16, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "PartialPaymentDueDate" element
     */
    public int sizeOfPartialPaymentDueDateArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Number of PartialPaymentDueDate children present right now.
            return get_store().count_elements(PARTIALPAYMENTDUEDATE$16);
        }
    }
    
    /**
     * Sets array of all "PartialPaymentDueDate" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setPartialPaymentDueDateArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date[] partialPaymentDueDateArray)
    {
        check_orphaned();
        // Resizes the due-date sequence to the array length and writes each value in order.
        arraySetterHelper(partialPaymentDueDateArray, PARTIALPAYMENTDUEDATE$16);
    }
    
    /**
     * Sets ith "PartialPaymentDueDate" element
     */
    public void setPartialPaymentDueDateArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date partialPaymentDueDate)
    {
        // Copies the given Date into the existing ith due date; it does not add a new one.
        generatedSetterHelperImpl(partialPaymentDueDate, PARTIALPAYMENTDUEDATE$16, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "PartialPaymentDueDate" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date insertNewPartialPaymentDueDate(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date target = null;
            // Inserts an empty due date at i; with 2 dates, i = 2 appends and i = 0 puts it first.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date)get_store().insert_element_user(PARTIALPAYMENTDUEDATE$16, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "PartialPaymentDueDate" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date addNewPartialPaymentDueDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date target = null;
            // Adds an empty due date after the last one.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date)get_store().add_element_user(PARTIALPAYMENTDUEDATE$16);
            return target;
        }
    }
    
    /**
     * Removes the ith "PartialPaymentDueDate" element
     */
    public void removePartialPaymentDueDate(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Deletes the ith due date and shifts later ones down.
            get_store().remove_element(PARTIALPAYMENTDUEDATE$16, i);
        }
    }
    
    /**
     * Gets a List of "PartialPaymentReferenceIdentifier" elements
     */
    public java.util.List<java.lang.String> getPartialPaymentReferenceIdentifierList()
    {
        // Text view of the reference identifiers: get and set deal in plain strings, while the
        // typed view further down exposes the same children as elements.
        final class PartialPaymentReferenceIdentifierList extends java.util.AbstractList<java.lang.String>
        {
            @Override
            public java.lang.String get(int i)
                { return PartialPaymentDetailsTypeImpl.this.getPartialPaymentReferenceIdentifierArray(i); }
            
            @Override
            public java.lang.String set(int i, java.lang.String o)
            {
                // The old value is captured as a String before the write, so it still holds the
                // previous text after set returns.
                java.lang.String old = PartialPaymentDetailsTypeImpl.this.getPartialPaymentReferenceIdentifierArray(i);
                PartialPaymentDetailsTypeImpl.this.setPartialPaymentReferenceIdentifierArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, java.lang.String o)
                { PartialPaymentDetailsTypeImpl.this.insertPartialPaymentReferenceIdentifier(i, o); }
            
            @Override
            public java.lang.String remove(int i)
            {
                // The text is read before removal so it can be returned; a bad index throws here
                // first.
                java.lang.String old = PartialPaymentDetailsTypeImpl.this.getPartialPaymentReferenceIdentifierArray(i);
                PartialPaymentDetailsTypeImpl.this.removePartialPaymentReferenceIdentifier(i);
                return old;
            }
            
            @Override
            public int size()
                { return PartialPaymentDetailsTypeImpl.this.sizeOfPartialPaymentReferenceIdentifierArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            // Another fresh view; changes made through it show up in the typed view too.
            return new PartialPaymentReferenceIdentifierList();
        }
    }
    
    /**
     * Gets array of all "PartialPaymentReferenceIdentifier" elements
     * @deprecated
     */
    @Deprecated
    public java.lang.String[] getPartialPaymentReferenceIdentifierArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235>();
            // Children are collected as typed elements, then read as text.
            get_store().find_all_element_users(PARTIALPAYMENTREFERENCEIDENTIFIER$18, targetList);
            java.lang.String[] result = new java.lang.String[targetList.size()];
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }
    
    /**
     * Gets ith "PartialPaymentReferenceIdentifier" element
     */
    public java.lang.String getPartialPaymentReferenceIdentifierArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // A SimpleValue cast is enough here because only the text is needed.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PARTIALPAYMENTREFERENCEIDENTIFIER$18, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) a List of "PartialPaymentReferenceIdentifier" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235> xgetPartialPaymentReferenceIdentifierList()
    {
        // Typed counterpart of the text list: same children, but get returns the
        // GenericStringType235 element held in the store instead of its text.
        final class PartialPaymentReferenceIdentifierList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 get(int i)
                { return PartialPaymentDetailsTypeImpl.this.xgetPartialPaymentReferenceIdentifierArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 set(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 o)
            {
                // Here the old value is the element object taken before the write, not a separate
                // text copy.
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 old = PartialPaymentDetailsTypeImpl.this.xgetPartialPaymentReferenceIdentifierArray(i);
                PartialPaymentDetailsTypeImpl.this.xsetPartialPaymentReferenceIdentifierArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 o)
                { PartialPaymentDetailsTypeImpl.this.insertNewPartialPaymentReferenceIdentifier(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 remove(int i)
            {
                // Removal goes through the same method the text view uses, so both views stay in
                // step.
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 old = PartialPaymentDetailsTypeImpl.this.xgetPartialPaymentReferenceIdentifierArray(i);
                PartialPaymentDetailsTypeImpl.this.removePartialPaymentReferenceIdentifier(i);
                return old;
            }
            
            @Override
            public int size()
                { return PartialPaymentDetailsTypeImpl.this.sizeOfPartialPaymentReferenceIdentifierArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            // Each call builds a new typed view over the shared children.
            return new PartialPaymentReferenceIdentifierList();
        }
    }
    
    /**
     * Gets array of all "PartialPaymentReferenceIdentifier" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235[] xgetPartialPaymentReferenceIdentifierArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235>();
            // Snapshot of the typed children; unlike the text array, no conversion is applied.
            get_store().find_all_element_users(PARTIALPAYMENTREFERENCEIDENTIFIER$18, targetList);
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235[] result = new dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "PartialPaymentReferenceIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 xgetPartialPaymentReferenceIdentifierArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
            // Returns the element in the store at position i, or throws when there is none.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().find_element_user(PARTIALPAYMENTREFERENCEIDENTIFIER$18, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "PartialPaymentReferenceIdentifier" element
     */
    public int sizeOfPartialPaymentReferenceIdentifierArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The count both list views report as their size.
            return get_store().count_elements(PARTIALPAYMENTREFERENCEIDENTIFIER$18);
        }
    }
    
    /**
     * Sets array of all "PartialPaymentReferenceIdentifier" element
     */
    public void setPartialPaymentReferenceIdentifierArray(java.lang.String[] partialPaymentReferenceIdentifierArray)
    {
        // Unlike the Amount and Date array setters, this one holds the monitor for the whole
        // replacement, so other locking accessors cannot observe a half-replaced sequence.
        synchronized (monitor())
        {
            check_orphaned();
            // Resizes the children to the array length and writes each string in order.
            arraySetterHelper(partialPaymentReferenceIdentifierArray, PARTIALPAYMENTREFERENCEIDENTIFIER$18);
        }
    }
    
    /**
     * Sets ith "PartialPaymentReferenceIdentifier" element
     */
    public void setPartialPaymentReferenceIdentifierArray(int i, java.lang.String partialPaymentReferenceIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks up the existing child only; nothing is created when i is past the end.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PARTIALPAYMENTREFERENCEIDENTIFIER$18, i);
            if (target == null)
            {
                // An out-of-range i throws instead of growing the list; use insert or add for
                // that.
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(partialPaymentReferenceIdentifier);
        }
    }
    
    /**
     * Sets (as xml) array of all "PartialPaymentReferenceIdentifier" element
     */
    public void xsetPartialPaymentReferenceIdentifierArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235[]partialPaymentReferenceIdentifierArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Whole-sequence replacement from typed values, done under one lock like the text
            // version.
            arraySetterHelper(partialPaymentReferenceIdentifierArray, PARTIALPAYMENTREFERENCEIDENTIFIER$18);
        }
    }
    
    /**
     * Sets (as xml) ith "PartialPaymentReferenceIdentifier" element
     */
    public void xsetPartialPaymentReferenceIdentifierArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 partialPaymentReferenceIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
            // Finds the existing ith child to overwrite; no element is created.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().find_element_user(PARTIALPAYMENTREFERENCEIDENTIFIER$18, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Copies the argument's value into the existing child; the argument itself is not
            // attached to the document.
            target.set(partialPaymentReferenceIdentifier);
        }
    }
    
    /**
     * Inserts the value as the ith "PartialPaymentReferenceIdentifier" element
     */
    public void insertPartialPaymentReferenceIdentifier(int i, java.lang.String partialPaymentReferenceIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Cast to SimpleValue so plain text can be written into the new child.
            org.apache.xmlbeans.SimpleValue target = 
                (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(PARTIALPAYMENTREFERENCEIDENTIFIER$18, i);
            // The child is created and filled in one locked block, so no other locking accessor
            // sees it empty.
            target.setStringValue(partialPaymentReferenceIdentifier);
        }
    }
    
    /**
     * Appends the value as the last "PartialPaymentReferenceIdentifier" element
     */
    public void addPartialPaymentReferenceIdentifier(java.lang.String partialPaymentReferenceIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Always appends; with 2 identifiers, the new one becomes index 2.
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PARTIALPAYMENTREFERENCEIDENTIFIER$18);
            target.setStringValue(partialPaymentReferenceIdentifier);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "PartialPaymentReferenceIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 insertNewPartialPaymentReferenceIdentifier(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
            // Empty typed element at position i; the caller must set its value.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().insert_element_user(PARTIALPAYMENTREFERENCEIDENTIFIER$18, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "PartialPaymentReferenceIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 addNewPartialPaymentReferenceIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
            // Appends an empty typed element that stays empty until the caller fills it.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().add_element_user(PARTIALPAYMENTREFERENCEIDENTIFIER$18);
            return target;
        }
    }
    
    /**
     * Removes the ith "PartialPaymentReferenceIdentifier" element
     */
    public void removePartialPaymentReferenceIdentifier(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Used by both the text and the typed list views, so removing through either one
            // removes the same child.
            get_store().remove_element(PARTIALPAYMENTREFERENCEIDENTIFIER$18, i);
        }
    }
}
