/*
 * XML Type:  SecurityIdentification14
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.054.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.SecurityIdentification14
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.impl;
/**
 * An XML SecurityIdentification14(@urn:iso:std:iso:20022:tech:xsd:camt.054.001.04).
 *
 * This is a complex type.
 */
public class SecurityIdentification14Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.SecurityIdentification14
{
    /**
     * Pins the serialization version id to a fixed value instead of one the runtime would compute
     * from the class shape.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Passes the schema type straight to the superclass and does no other set-up of its own.
     */
    public SecurityIdentification14Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Store lookups match on both namespace URI and local name, so an ISIN element in any other
     * namespace is never seen by these accessors.
     */
    private static final javax.xml.namespace.QName ISIN$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "ISIN");
    /**
     * Key for the repeating OthrId children, which the indexed methods address by position among
     * elements of this name only.
     */
    private static final javax.xml.namespace.QName OTHRID$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "OthrId");
    /**
     * Key for the optional Desc child; it is handled like ISIN, so only the first occurrence is
     * read, written or removed.
     */
    private static final javax.xml.namespace.QName DESC$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "Desc");
    
    
    /**
     * Gets the "ISIN" element
     */
    public java.lang.String getISIN()
    {
        // Every accessor takes the shared monitor before touching the store, so reads and writes
        // made through objects on the same monitor do not interleave.
        synchronized (monitor())
        {
            // Runs before any store access so that a value no longer attached to its store fails
            // here instead of acting on detached state.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Only position 0 is looked up, so if a document carries several ISIN elements, the
            // later ones are ignored by this getter.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ISIN$0, 0);
            if (target == null)
            {
                // A missing element yields null rather than an empty string, which lets callers
                // tell absent from present but blank.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "ISIN" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ISINIdentifier xgetISIN()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ISINIdentifier target = null;
            // There is no null check here, so with no ISIN present this returns null; otherwise
            // the typed object is the live store element, and changes made through it alter the
            // document.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ISINIdentifier)get_store().find_element_user(ISIN$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "ISIN" element
     */
    public boolean isSetISIN()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts rather than fetches, so the answer is true for one ISIN element or several
            // alike.
            return get_store().count_elements(ISIN$0) != 0;
        }
    }
    
    /**
     * Sets the "ISIN" element
     */
    public void setISIN(java.lang.String isin)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create: an existing first ISIN is reused and overwritten, and a new one is
            // appended only when none exists, so repeated calls never add a second element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ISIN$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ISIN$0);
            }
            target.setStringValue(isin);
        }
    }
    
    /**
     * Sets (as xml) the "ISIN" element
     */
    public void xsetISIN(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ISINIdentifier isin)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ISINIdentifier target = null;
            // Same find-or-create step as setISIN; set then copies the argument's value into the
            // store element rather than attaching the argument object itself.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ISINIdentifier)get_store().find_element_user(ISIN$0, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ISINIdentifier)get_store().add_element_user(ISIN$0);
            }
            target.set(isin);
        }
    }
    
    /**
     * Unsets the "ISIN" element
     */
    public void unsetISIN()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the element at position 0, which is the same one the getters and setters act
            // on.
            get_store().remove_element(ISIN$0, 0);
        }
    }
    
    /**
     * Gets a List of "OthrId" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.OtherIdentification1> getOthrIdList()
    {
        // Live view: every list operation calls back into the indexed accessors below, so the list
        // holds no copy and always reflects the current OthrId children, including changes made by
        // other methods.
        final class OthrIdList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.OtherIdentification1>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.OtherIdentification1 get(int i)
                { return SecurityIdentification14Impl.this.getOthrIdArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.OtherIdentification1 set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.OtherIdentification1 o)
            {
                // The old element is fetched first, so an out-of-range index throws
                // IndexOutOfBoundsException before anything is changed.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.OtherIdentification1 old = SecurityIdentification14Impl.this.getOthrIdArray(i);
                SecurityIdentification14Impl.this.setOthrIdArray(i, o);
                return old;
            }
            
            /**
             * Inserts an empty OthrId at position i and then copies o's content into it; the
             * insert and the copy take the lock separately.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.OtherIdentification1 o)
                { SecurityIdentification14Impl.this.insertNewOthrId(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.OtherIdentification1 remove(int i)
            {
                // Fetching first gives the return value and makes a bad index fail before removal;
                // with three entries, remove(1) returns the middle one and the former index 2
                // becomes index 1.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.OtherIdentification1 old = SecurityIdentification14Impl.this.getOthrIdArray(i);
                SecurityIdentification14Impl.this.removeOthrId(i);
                return old;
            }
            
            /**
             * Re-counts the store on each call, so the size is never stale after changes made
             * elsewhere.
             */
            @Override
            public int size()
                { return SecurityIdentification14Impl.this.sizeOfOthrIdArray(); }
            
        }
        
        // Only the orphan check runs under the lock here; the view then takes the lock per
        // operation through the methods it delegates to.
        synchronized (monitor())
        {
            check_orphaned();
            return new OthrIdList();
        }
    }
    
    /**
     * Gets array of all "OthrId" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.OtherIdentification1[] getOthrIdArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Builds a snapshot: matching elements are gathered in document order and copied into
            // an exact-size array, so later inserts or removals do not change the array, although
            // its entries are the live store objects.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.OtherIdentification1> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.OtherIdentification1>();
            get_store().find_all_element_users(OTHRID$2, targetList);
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.OtherIdentification1[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.OtherIdentification1[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "OthrId" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.OtherIdentification1 getOthrIdArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.OtherIdentification1 target = null;
            // An index past the end, such as 3 when three OthrId elements exist, comes back null
            // and is turned into IndexOutOfBoundsException, so this method never returns null.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.OtherIdentification1)get_store().find_element_user(OTHRID$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "OthrId" element
     */
    public int sizeOfOthrIdArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(OTHRID$2);
        }
    }
    
    /**
     * Sets array of all "OthrId" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setOthrIdArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.OtherIdentification1[] othrIdArray)
    {
        check_orphaned();
        // Hands the whole array to the superclass helper, which makes the OthrId sequence match
        // the array's contents.
        arraySetterHelper(othrIdArray, OTHRID$2);
    }
    
    /**
     * Sets ith "OthrId" element
     */
    public void setOthrIdArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.OtherIdentification1 othrId)
    {
        // Uses the array-item kind of the superclass setter helper, so the target is the OthrId at
        // position i rather than a single-element slot.
        generatedSetterHelperImpl(othrId, OTHRID$2, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "OthrId" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.OtherIdentification1 insertNewOthrId(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.OtherIdentification1 target = null;
            // Inserts a new empty OthrId at position i, moving the element that was there and all
            // later ones up by one; the caller fills in the returned live object.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.OtherIdentification1)get_store().insert_element_user(OTHRID$2, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "OthrId" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.OtherIdentification1 addNewOthrId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.OtherIdentification1 target = null;
            // Always appends, whatever is already present, and returns the new empty element for
            // the caller to fill in.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.OtherIdentification1)get_store().add_element_user(OTHRID$2);
            return target;
        }
    }
    
    /**
     * Removes the ith "OthrId" element
     */
    public void removeOthrId(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later OthrId entries move down one position, so a loop that removes by ascending
            // index skips every other element.
            get_store().remove_element(OTHRID$2, i);
        }
    }
    
    /**
     * Gets the "Desc" element
     */
    public java.lang.String getDesc()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // As with ISIN, only the first Desc is read, and null is returned when none exists.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DESC$4, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Desc" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max140Text xgetDesc()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max140Text target = null;
            // No null check: this returns null when Desc is absent, otherwise the live typed store
            // element.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max140Text)get_store().find_element_user(DESC$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "Desc" element
     */
    public boolean isSetDesc()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one Desc element or several, since it compares the count with zero.
            return get_store().count_elements(DESC$4) != 0;
        }
    }
    
    /**
     * Sets the "Desc" element
     */
    public void setDesc(java.lang.String desc)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create as in setISIN: the first Desc is overwritten in place, and an element
            // is added only when none exists yet.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DESC$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DESC$4);
            }
            target.setStringValue(desc);
        }
    }
    
    /**
     * Sets (as xml) the "Desc" element
     */
    public void xsetDesc(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max140Text desc)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max140Text target = null;
            // Reuses or creates the first Desc, then copies the typed argument's value into it
            // with set.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max140Text)get_store().find_element_user(DESC$4, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max140Text)get_store().add_element_user(DESC$4);
            }
            target.set(desc);
        }
    }
    
    /**
     * Unsets the "Desc" element
     */
    public void unsetDesc()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Drops the first Desc only, the one every other Desc accessor uses.
            get_store().remove_element(DESC$4, 0);
        }
    }
}
