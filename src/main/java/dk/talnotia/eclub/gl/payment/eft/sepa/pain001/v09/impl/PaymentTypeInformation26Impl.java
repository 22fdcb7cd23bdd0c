/*
 * XML Type:  PaymentTypeInformation26
 * Namespace: urn:iso:std:iso:20022:tech:xsd:pain.001.001.09
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentTypeInformation26
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.impl;
/**
 * An XML PaymentTypeInformation26(@urn:iso:std:iso:20022:tech:xsd:pain.001.001.09).
 *
 * This is a complex type.
 */
public class PaymentTypeInformation26Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentTypeInformation26
{
    private static final long serialVersionUID = 1L;
    
    public PaymentTypeInformation26Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Child element names in the pain.001.001.09 namespace; every store lookup, count, insert and
     * removal below finds its children by these names.
     */
    private static final javax.xml.namespace.QName INSTRPRTY$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "InstrPrty");
    private static final javax.xml.namespace.QName SVCLVL$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "SvcLvl");
    private static final javax.xml.namespace.QName LCLINSTRM$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "LclInstrm");
    private static final javax.xml.namespace.QName CTGYPURP$6 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "CtgyPurp");
    
    
    /**
     * Gets the "InstrPrty" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Priority2Code.Enum getInstrPrty()
    {
        // Every accessor locks the object returned by monitor() and calls check_orphaned() before
        // touching the store, so store reads and writes go through that one lock.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 asks for the first InstrPrty child; find_element_user gives null when there
            // is none.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INSTRPRTY$0, 0);
            if (target == null)
            {
                // An absent element yields null rather than a default priority, so callers can
                // tell "not present" apart from any real code.
                return null;
            }
            // getEnumValue() returns the base enum type, which this cast narrows to
            // Priority2Code.Enum.
            return (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Priority2Code.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "InstrPrty" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Priority2Code xgetInstrPrty()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Priority2Code target = null;
            // Returns the element object itself rather than its enum value, or null when InstrPrty
            // is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Priority2Code)get_store().find_element_user(INSTRPRTY$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "InstrPrty" element
     */
    public boolean isSetInstrPrty()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Tests only whether the element is present, whatever its value; a present element
            // still counts as set.
            return get_store().count_elements(INSTRPRTY$0) != 0;
        }
    }
    
    /**
     * Sets the "InstrPrty" element
     */
    public void setInstrPrty(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Priority2Code.Enum instrPrty)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // This is a find-or-create step: the first existing InstrPrty is reused and one is
            // appended only when none exists, so repeated calls never produce a second InstrPrty.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INSTRPRTY$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(INSTRPRTY$0);
            }
            // setEnumValue is called on the single target found or created above.
            target.setEnumValue(instrPrty);
        }
    }
    
    /**
     * Sets (as xml) the "InstrPrty" element
     */
    public void xsetInstrPrty(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Priority2Code instrPrty)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Priority2Code target = null;
            // Same find-or-create order as setInstrPrty, but the value is written with set() from
            // an XML object instead of from an enum constant.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Priority2Code)get_store().find_element_user(INSTRPRTY$0, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Priority2Code)get_store().add_element_user(INSTRPRTY$0);
            }
            target.set(instrPrty);
        }
    }
    
    /**
     * Unsets the "InstrPrty" element
     */
    public void unsetInstrPrty()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the InstrPrty at index 0, the only one the setters ever create.
            get_store().remove_element(INSTRPRTY$0, 0);
        }
    }
    
    /**
     * Gets a List of "SvcLvl" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ServiceLevel8Choice> getSvcLvlList()
    {
        // The list keeps no elements of its own: each operation calls the matching indexed
        // accessor, so it always reflects the current SvcLvl children. For example, add(1, x)
        // calls insertNewSvcLvl(1) and then copies x into the new element, moving the old second
        // element to index 2.
        final class SvcLvlList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ServiceLevel8Choice>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ServiceLevel8Choice get(int i)
                { return PaymentTypeInformation26Impl.this.getSvcLvlArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ServiceLevel8Choice set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ServiceLevel8Choice o)
            {
                // The old element is read first, so an index with no element throws
                // IndexOutOfBoundsException before anything is written.
                dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ServiceLevel8Choice old = PaymentTypeInformation26Impl.this.getSvcLvlArray(i);
                PaymentTypeInformation26Impl.this.setSvcLvlArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ServiceLevel8Choice o)
                { PaymentTypeInformation26Impl.this.insertNewSvcLvl(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ServiceLevel8Choice remove(int i)
            {
                // Reading before removing makes a bad index throw before the store changes, and
                // gives the list contract its return value.
                dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ServiceLevel8Choice old = PaymentTypeInformation26Impl.this.getSvcLvlArray(i);
                PaymentTypeInformation26Impl.this.removeSvcLvl(i);
                return old;
            }
            
            /**
             * Size is recounted from the store on every call, so it tracks insertions and removals
             * made through any path.
             */
            @Override
            public int size()
                { return PaymentTypeInformation26Impl.this.sizeOfSvcLvlArray(); }
            
        }
        
        // The lock covers only creating the view; each later list call takes the lock separately
        // inside the accessor it uses, so a sequence of list calls is not atomic as a whole.
        synchronized (monitor())
        {
            check_orphaned();
            return new SvcLvlList();
        }
    }
    
    /**
     * Gets array of all "SvcLvl" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ServiceLevel8Choice[] getSvcLvlArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // find_all_element_users fills this list with every SvcLvl child in document order.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ServiceLevel8Choice> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ServiceLevel8Choice>();
            get_store().find_all_element_users(SVCLVL$2, targetList);
            // The array is sized to the exact count, so it is empty when there is no SvcLvl. It is
            // a snapshot: children added or removed later do not change its length.
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ServiceLevel8Choice[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ServiceLevel8Choice[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "SvcLvl" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ServiceLevel8Choice getSvcLvlArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ServiceLevel8Choice target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ServiceLevel8Choice)get_store().find_element_user(SVCLVL$2, i);
            if (target == null)
            {
                // A null from the store means there is no SvcLvl at index i; with two elements,
                // getSvcLvlArray(2) ends up here and throws.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "SvcLvl" element
     */
    public int sizeOfSvcLvlArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This count is what the list view's size() reports and bounds the valid indexes for
            // the indexed accessors.
            return get_store().count_elements(SVCLVL$2);
        }
    }
    
    /**
     * Sets array of all "SvcLvl" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setSvcLvlArray(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ServiceLevel8Choice[] svcLvlArray)
    {
        // Only the orphan check runs here; no monitor block is taken. arraySetterHelper replaces
        // the whole SvcLvl sequence with the array's contents.
        check_orphaned();
        arraySetterHelper(svcLvlArray, SVCLVL$2);
    }
    
    /**
     * Sets ith "SvcLvl" element
     */
    public void setSvcLvlArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ServiceLevel8Choice svcLvl)
    {
        // The ARRAYITEM kind makes the helper write into the existing SvcLvl at index i, unlike
        // the SINGLETON kind used for LclInstrm and CtgyPurp.
        generatedSetterHelperImpl(svcLvl, SVCLVL$2, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "SvcLvl" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ServiceLevel8Choice insertNewSvcLvl(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ServiceLevel8Choice target = null;
            // Inserting at i moves the SvcLvl children already at i and after up by one; with
            // three children, insertNewSvcLvl(1) turns the old indexes 1 and 2 into 2 and 3.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ServiceLevel8Choice)get_store().insert_element_user(SVCLVL$2, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "SvcLvl" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ServiceLevel8Choice addNewSvcLvl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ServiceLevel8Choice target = null;
            // The new element goes after the current last SvcLvl, so its index equals the count
            // before the call.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ServiceLevel8Choice)get_store().add_element_user(SVCLVL$2);
            return target;
        }
    }
    
    /**
     * Removes the ith "SvcLvl" element
     */
    public void removeSvcLvl(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Children after index i move down by one, so indexes held from earlier calls then
            // point one element further on.
            get_store().remove_element(SVCLVL$2, i);
        }
    }
    
    /**
     * Gets the "LclInstrm" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.LocalInstrument2Choice getLclInstrm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.LocalInstrument2Choice target = null;
            // Null from the store means LclInstrm is absent, and that null is what getLclInstrm
            // returns.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.LocalInstrument2Choice)get_store().find_element_user(LCLINSTRM$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "LclInstrm" element
     */
    public boolean isSetLclInstrm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test only, like isSetInstrPrty.
            return get_store().count_elements(LCLINSTRM$4) != 0;
        }
    }
    
    /**
     * Sets the "LclInstrm" element
     */
    public void setLclInstrm(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.LocalInstrument2Choice lclInstrm)
    {
        // The SINGLETON kind writes into the single LclInstrm at index 0 and creates it when it is
        // missing.
        generatedSetterHelperImpl(lclInstrm, LCLINSTRM$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "LclInstrm" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.LocalInstrument2Choice addNewLclInstrm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.LocalInstrument2Choice target = null;
            // add_element_user appends without checking for an existing LclInstrm; setLclInstrm is
            // the path that reuses the existing one.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.LocalInstrument2Choice)get_store().add_element_user(LCLINSTRM$4);
            return target;
        }
    }
    
    /**
     * Unsets the "LclInstrm" element
     */
    public void unsetLclInstrm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the LclInstrm at index 0.
            get_store().remove_element(LCLINSTRM$4, 0);
        }
    }
    
    /**
     * Gets the "CtgyPurp" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CategoryPurpose1Choice getCtgyPurp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CategoryPurpose1Choice target = null;
            // Same lookup as getLclInstrm: the first CtgyPurp child, or null when absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CategoryPurpose1Choice)get_store().find_element_user(CTGYPURP$6, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "CtgyPurp" element
     */
    public boolean isSetCtgyPurp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CTGYPURP$6) != 0;
        }
    }
    
    /**
     * Sets the "CtgyPurp" element
     */
    public void setCtgyPurp(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CategoryPurpose1Choice ctgyPurp)
    {
        // Same singleton write as setLclInstrm, applied to CtgyPurp.
        generatedSetterHelperImpl(ctgyPurp, CTGYPURP$6, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "CtgyPurp" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CategoryPurpose1Choice addNewCtgyPurp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CategoryPurpose1Choice target = null;
            // Appends without checking for an existing CtgyPurp, like addNewLclInstrm.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CategoryPurpose1Choice)get_store().add_element_user(CTGYPURP$6);
            return target;
        }
    }
    
    /**
     * Unsets the "CtgyPurp" element
     */
    public void unsetCtgyPurp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the CtgyPurp at index 0.
            get_store().remove_element(CTGYPURP$6, 0);
        }
    }
}
