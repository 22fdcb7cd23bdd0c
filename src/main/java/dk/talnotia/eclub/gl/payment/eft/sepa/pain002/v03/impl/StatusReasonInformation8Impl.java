/*
 * XML Type:  StatusReasonInformation8
 * Namespace: urn:iso:std:iso:20022:tech:xsd:pain.002.001.03
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StatusReasonInformation8
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.impl;
/**
 * An XML StatusReasonInformation8(@urn:iso:std:iso:20022:tech:xsd:pain.002.001.03).
 *
 * This is a complex type.
 */
public class StatusReasonInformation8Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StatusReasonInformation8
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Passes the schema type for this element to the base class, which binds the instance to that
     * type; every accessor below reads and writes children through the store that base class
     * supplies.
     */
    public StatusReasonInformation8Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified names of the three child elements. Each one is the key the store uses to find,
     * count, add and remove that child, so every accessor for a given child must use the same
     * QName or it will miss elements that are present.
     */
    private static final javax.xml.namespace.QName ORGTR$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "Orgtr");
    private static final javax.xml.namespace.QName RSN$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "Rsn");
    private static final javax.xml.namespace.QName ADDTLINF$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "AddtlInf");
    
    
    /**
     * Gets the "Orgtr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PartyIdentification32 getOrgtr()
    {
        // Each accessor takes the monitor shared by the containing document, then checks that this
        // object is still attached to its store before touching it. Concurrent reads and writes on
        // the same document therefore do not interleave.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PartyIdentification32 target = null;
            // Index 0 asks for the first Orgtr child. The store yields null when there is none,
            // and the caller receives that null; the indexed AddtlInf getters throw in the same
            // situation instead.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PartyIdentification32)get_store().find_element_user(ORGTR$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Orgtr" element
     */
    public boolean isSetOrgtr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is decided by counting matching children, so an Orgtr element that is
            // present but empty still counts as set.
            return get_store().count_elements(ORGTR$0) != 0;
        }
    }
    
    /**
     * Sets the "Orgtr" element
     */
    public void setOrgtr(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PartyIdentification32 orgtr)
    {
        // The singleton kind makes the helper reuse the first Orgtr child, or create one if none
        // exists, and then copy the argument's contents into it. The passed object itself is not
        // attached, so later edits to it do not reach this document.
        generatedSetterHelperImpl(orgtr, ORGTR$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Orgtr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PartyIdentification32 addNewOrgtr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PartyIdentification32 target = null;
            // Appends a fresh empty child and returns the live object in the tree. If Orgtr
            // already exists, this adds a second Orgtr after the first rather than replacing it,
            // and getOrgtr keeps returning the first.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PartyIdentification32)get_store().add_element_user(ORGTR$0);
            return target;
        }
    }
    
    /**
     * Unsets the "Orgtr" element
     */
    public void unsetOrgtr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the child at index 0, so any further Orgtr children stay in place.
            get_store().remove_element(ORGTR$0, 0);
        }
    }
    
    /**
     * Gets the "Rsn" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StatusReason6Choice getRsn()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StatusReason6Choice target = null;
            // Works the same way as getOrgtr, but for the Rsn child cast to the choice type; null
            // means no Rsn element is present.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StatusReason6Choice)get_store().find_element_user(RSN$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Rsn" element
     */
    public boolean isSetRsn()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // As with Orgtr, an empty Rsn element still counts as set.
            return get_store().count_elements(RSN$2) != 0;
        }
    }
    
    /**
     * Sets the "Rsn" element
     */
    public void setRsn(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StatusReason6Choice rsn)
    {
        // Overwrites the first Rsn child with a copy of the argument, or creates that child first
        // when it is absent.
        generatedSetterHelperImpl(rsn, RSN$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Rsn" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StatusReason6Choice addNewRsn()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StatusReason6Choice target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StatusReason6Choice)get_store().add_element_user(RSN$2);
            return target;
        }
    }
    
    /**
     * Unsets the "Rsn" element
     */
    public void unsetRsn()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(RSN$2, 0);
        }
    }
    
    /**
     * Gets a List of "AddtlInf" elements
     */
    public java.util.List<java.lang.String> getAddtlInfList()
    {
        // This local list is a live view that holds no elements of its own. Every operation
        // forwards to the indexed accessors further down, so its contents always match the current
        // tree, and each call locks the monitor separately.
        final class AddtlInfList extends java.util.AbstractList<java.lang.String>
        {
            @Override
            public java.lang.String get(int i)
                { return StatusReasonInformation8Impl.this.getAddtlInfArray(i); }
            
            @Override
            public java.lang.String set(int i, java.lang.String o)
            {
                // The old value is read before it is overwritten so that set can return the
                // replaced element. A bad index fails in this read, before anything is written.
                java.lang.String old = StatusReasonInformation8Impl.this.getAddtlInfArray(i);
                StatusReasonInformation8Impl.this.setAddtlInfArray(i, o);
                return old;
            }
            
            /**
             * Adding at index i inserts a new element before the current i-th one.
             * AbstractList.add(o) calls this with size(), which appends.
             */
            @Override
            public void add(int i, java.lang.String o)
                { StatusReasonInformation8Impl.this.insertAddtlInf(i, o); }
            
            @Override
            public java.lang.String remove(int i)
            {
                // The value is read first so it can still be returned after its element has been
                // removed.
                java.lang.String old = StatusReasonInformation8Impl.this.getAddtlInfArray(i);
                StatusReasonInformation8Impl.this.removeAddtlInf(i);
                return old;
            }
            
            /**
             * Size is recounted from the store on every call, so iteration sees elements added or
             * removed through the other accessors.
             */
            @Override
            public int size()
                { return StatusReasonInformation8Impl.this.sizeOfAddtlInfArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            // Only the orphan check runs under the lock here; the returned view takes the lock
            // again on each of its own operations.
            return new AddtlInfList();
        }
    }
    
    /**
     * Gets array of all "AddtlInf" elements
     * @deprecated
     */
    @Deprecated
    public java.lang.String[] getAddtlInfArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Unlike the list view, this builds a detached snapshot. The store fills targetList
            // with the current children in document order and each is converted to its text, so
            // later edits do not change the array, and no AddtlInf children gives a zero-length
            // array.
            java.util.List<org.apache.xmlbeans.XmlString> targetList = new java.util.ArrayList<org.apache.xmlbeans.XmlString>();
            get_store().find_all_element_users(ADDTLINF$4, targetList);
            java.lang.String[] result = new java.lang.String[targetList.size()];
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }
    
    /**
     * Gets ith "AddtlInf" element
     */
    public java.lang.String getAddtlInfArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ADDTLINF$4, i);
            // A missing index is an error here. For example, with two AddtlInf children, index 2
            // makes the store return null, which becomes an IndexOutOfBoundsException.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) a List of "AddtlInf" elements
     */
    public java.util.List<org.apache.xmlbeans.XmlString> xgetAddtlInfList()
    {
        // This uses the same live-view scheme as getAddtlInfList, but its items are the XmlString
        // objects inside the tree, so changing one that was read from it edits the document
        // directly.
        final class AddtlInfList extends java.util.AbstractList<org.apache.xmlbeans.XmlString>
        {
            @Override
            public org.apache.xmlbeans.XmlString get(int i)
                { return StatusReasonInformation8Impl.this.xgetAddtlInfArray(i); }
            
            @Override
            public org.apache.xmlbeans.XmlString set(int i, org.apache.xmlbeans.XmlString o)
            {
                org.apache.xmlbeans.XmlString old = StatusReasonInformation8Impl.this.xgetAddtlInfArray(i);
                StatusReasonInformation8Impl.this.xsetAddtlInfArray(i, o);
                return old;
            }
            
            /**
             * The object o is never placed in the tree itself: an empty element is inserted at i
             * and o's value is copied into it.
             */
            @Override
            public void add(int i, org.apache.xmlbeans.XmlString o)
                { StatusReasonInformation8Impl.this.insertNewAddtlInf(i).set(o); }
            
            @Override
            public org.apache.xmlbeans.XmlString remove(int i)
            {
                org.apache.xmlbeans.XmlString old = StatusReasonInformation8Impl.this.xgetAddtlInfArray(i);
                StatusReasonInformation8Impl.this.removeAddtlInf(i);
                return old;
            }
            
            @Override
            public int size()
                { return StatusReasonInformation8Impl.this.sizeOfAddtlInfArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            return new AddtlInfList();
        }
    }
    
    /**
     * Gets array of all "AddtlInf" elements
     * @deprecated
     */
    @Deprecated
    public org.apache.xmlbeans.XmlString[] xgetAddtlInfArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<org.apache.xmlbeans.XmlString> targetList = new java.util.ArrayList<org.apache.xmlbeans.XmlString>();
            // The array is fixed once built, but its entries are the tree's own elements. Setting
            // their values changes the document, while adding or removing children later does not
            // change the array.
            get_store().find_all_element_users(ADDTLINF$4, targetList);
            org.apache.xmlbeans.XmlString[] result = new org.apache.xmlbeans.XmlString[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "AddtlInf" element
     */
    public org.apache.xmlbeans.XmlString xgetAddtlInfArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ADDTLINF$4, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "AddtlInf" element
     */
    public int sizeOfAddtlInfArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ADDTLINF$4);
        }
    }
    
    /**
     * Sets array of all "AddtlInf" element
     */
    public void setAddtlInfArray(java.lang.String[] addtlInfArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The helper adds or removes AddtlInf children until their count equals the array
            // length, then writes each value in array order.
            arraySetterHelper(addtlInfArray, ADDTLINF$4);
        }
    }
    
    /**
     * Sets ith "AddtlInf" element
     */
    public void setAddtlInfArray(int i, java.lang.String addtlInf)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // This only overwrites an existing child and never creates one, so an index equal to
            // the current size fails. Use insertAddtlInf or addAddtlInf to grow the sequence.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ADDTLINF$4, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(addtlInf);
        }
    }
    
    /**
     * Sets (as xml) array of all "AddtlInf" element
     */
    public void xsetAddtlInfArray(org.apache.xmlbeans.XmlString[]addtlInfArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(addtlInfArray, ADDTLINF$4);
        }
    }
    
    /**
     * Sets (as xml) ith "AddtlInf" element
     */
    public void xsetAddtlInfArray(int i, org.apache.xmlbeans.XmlString addtlInf)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ADDTLINF$4, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // The argument's value is copied into the existing element; the argument object itself
            // stays unattached.
            target.set(addtlInf);
        }
    }
    
    /**
     * Inserts the value as the ith "AddtlInf" element
     */
    public void insertAddtlInf(int i, java.lang.String addtlInf)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Insertion shifts later children up by one. For example, with [a, b],
            // insertAddtlInf(1, "x") gives [a, x, b].
            org.apache.xmlbeans.SimpleValue target = 
                (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(ADDTLINF$4, i);
            target.setStringValue(addtlInf);
        }
    }
    
    /**
     * Appends the value as the last "AddtlInf" element
     */
    public void addAddtlInf(java.lang.String addtlInf)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The new element goes after the last existing AddtlInf child.
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ADDTLINF$4);
            target.setStringValue(addtlInf);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "AddtlInf" element
     */
    public org.apache.xmlbeans.XmlString insertNewAddtlInf(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // The new element is returned empty so the caller can fill it; the add of the xget
            // list view relies on this.
            target = (org.apache.xmlbeans.XmlString)get_store().insert_element_user(ADDTLINF$4, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "AddtlInf" element
     */
    public org.apache.xmlbeans.XmlString addNewAddtlInf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ADDTLINF$4);
            return target;
        }
    }
    
    /**
     * Removes the ith "AddtlInf" element
     */
    public void removeAddtlInf(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later children move down one index after the removal, which is why both list views
            // read the old value before calling this.
            get_store().remove_element(ADDTLINF$4, i);
        }
    }
}
