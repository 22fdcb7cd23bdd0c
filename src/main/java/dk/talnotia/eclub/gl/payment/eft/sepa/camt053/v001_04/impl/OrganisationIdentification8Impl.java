/*
 * XML Type:  OrganisationIdentification8
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.OrganisationIdentification8
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.impl;
/**
 * An XML OrganisationIdentification8(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.04).
 *
 * This is a complex type.
 */
public class OrganisationIdentification8Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.OrganisationIdentification8
{
    private static final long serialVersionUID = 1L;
    
    public OrganisationIdentification8Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the optional AnyBIC child; every AnyBIC accessor looks it up in the store
     * at index 0, so only the first occurrence is ever read, written or removed.
     */
    private static final javax.xml.namespace.QName ANYBIC$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.04", "AnyBIC");
    /**
     * Qualified name of the repeating Othr children, addressed by position in the array accessors
     * and in the list view returned by getOthrList.
     */
    private static final javax.xml.namespace.QName OTHR$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.04", "Othr");
    
    
    /**
     * Gets the "AnyBIC" element
     */
    public java.lang.String getAnyBIC()
    {
        // Each accessor takes the store's monitor so a read cannot interleave with another
        // thread's edit, then check_orphaned rejects use of this object once it has been detached
        // from its document.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 picks the first AnyBIC; an absent element gives null rather than an
            // exception, and that null becomes the return value.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ANYBIC$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "AnyBIC" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.AnyBICIdentifier xgetAnyBIC()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.AnyBICIdentifier target = null;
            // Returns the typed node held in the store, so changes made through it alter the
            // document; null when AnyBIC is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.AnyBICIdentifier)get_store().find_element_user(ANYBIC$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "AnyBIC" element
     */
    public boolean isSetAnyBIC()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts every AnyBIC child, so any count above zero, including a duplicate that came
            // in with parsed input, reports true.
            return get_store().count_elements(ANYBIC$0) != 0;
        }
    }
    
    /**
     * Sets the "AnyBIC" element
     */
    public void setAnyBIC(java.lang.String anyBIC)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create: the first existing AnyBIC is reused and a new one is appended only
            // when none exists, so repeated calls overwrite instead of adding duplicates.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ANYBIC$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ANYBIC$0);
            }
            target.setStringValue(anyBIC);
        }
    }
    
    /**
     * Sets (as xml) the "AnyBIC" element
     */
    public void xsetAnyBIC(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.AnyBICIdentifier anyBIC)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.AnyBICIdentifier target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.AnyBICIdentifier)get_store().find_element_user(ANYBIC$0, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.AnyBICIdentifier)get_store().add_element_user(ANYBIC$0);
            }
            // Copies the content of the given typed value into the stored node rather than
            // attaching the argument itself.
            target.set(anyBIC);
        }
    }
    
    /**
     * Unsets the "AnyBIC" element
     */
    public void unsetAnyBIC()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first AnyBIC; if the input held duplicates, the later ones remain
            // and isSetAnyBIC still reports true.
            get_store().remove_element(ANYBIC$0, 0);
        }
    }
    
    /**
     * Gets a List of "Othr" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.GenericOrganisationIdentification1> getOthrList()
    {
        // Local class giving a java.util.List view whose every operation delegates to the array
        // accessors below, so it reads and writes the store directly and always reflects the
        // current Othr children rather than a snapshot.
        final class OthrList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.GenericOrganisationIdentification1>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.GenericOrganisationIdentification1 get(int i)
                { return OrganisationIdentification8Impl.this.getOthrArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.GenericOrganisationIdentification1 set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.GenericOrganisationIdentification1 o)
            {
                // Fetches the element at i before overwriting so the previous value can be
                // returned as List.set requires; an index with no Othr throws
                // IndexOutOfBoundsException from getOthrArray.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.GenericOrganisationIdentification1 old = OrganisationIdentification8Impl.this.getOthrArray(i);
                OrganisationIdentification8Impl.this.setOthrArray(i, o);
                return old;
            }
            
            /**
             * Inserts a new empty Othr at position i, shifting later ones up, then copies o's
             * content into it; e.g. on a list of 2, add(1, o) makes o the middle entry of 3.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.GenericOrganisationIdentification1 o)
                { OrganisationIdentification8Impl.this.insertNewOthr(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.GenericOrganisationIdentification1 remove(int i)
            {
                // Captures the element before removal so it can be returned, as List.remove
                // requires.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.GenericOrganisationIdentification1 old = OrganisationIdentification8Impl.this.getOthrArray(i);
                OrganisationIdentification8Impl.this.removeOthr(i);
                return old;
            }
            
            /**
             * Size is a live count of Othr children, so the iterator and bounds checks inherited
             * from AbstractList track edits made outside the view as well.
             */
            @Override
            public int size()
                { return OrganisationIdentification8Impl.this.sizeOfOthrArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            // The monitor is held only while the view is created; later list calls do not keep it,
            // and each delegated call goes back to the store on its own, so a sequence of list
            // operations is not one atomic step.
            return new OthrList();
        }
    }
    
    /**
     * Gets array of all "Othr" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.GenericOrganisationIdentification1[] getOthrArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.GenericOrganisationIdentification1> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.GenericOrganisationIdentification1>();
            // Collects every Othr child in document order into a fresh list, then copies it into
            // an array sized to match, so having no Othr yields a zero-length array, never null.
            get_store().find_all_element_users(OTHR$2, targetList);
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.GenericOrganisationIdentification1[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.GenericOrganisationIdentification1[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "Othr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.GenericOrganisationIdentification1 getOthrArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.GenericOrganisationIdentification1 target = null;
            // Null from the store means there is no Othr at position i, and it is turned into
            // IndexOutOfBoundsException; e.g. with two elements, i = 2 throws.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.GenericOrganisationIdentification1)get_store().find_element_user(OTHR$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "Othr" element
     */
    public int sizeOfOthrArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(OTHR$2);
        }
    }
    
    /**
     * Sets array of all "Othr" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setOthrArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.GenericOrganisationIdentification1[] othrArray)
    {
        check_orphaned();
        // Replaces the whole Othr sequence with the contents of the given array through the
        // inherited helper, after the orphan check.
        arraySetterHelper(othrArray, OTHR$2);
    }
    
    /**
     * Sets ith "Othr" element
     */
    public void setOthrArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.GenericOrganisationIdentification1 othr)
    {
        // Delegates to the inherited helper in array-item mode, which writes into the Othr already
        // at position i rather than adding a new one.
        generatedSetterHelperImpl(othr, OTHR$2, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Othr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.GenericOrganisationIdentification1 insertNewOthr(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.GenericOrganisationIdentification1 target = null;
            // Unlike addNewOthr, places the new empty element at position i; e.g. i = 0 makes it
            // the first Othr and moves each existing one back by one index.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.GenericOrganisationIdentification1)get_store().insert_element_user(OTHR$2, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Othr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.GenericOrganisationIdentification1 addNewOthr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.GenericOrganisationIdentification1 target = null;
            // Appends after the current last Othr and returns the new empty node for the caller to
            // fill in.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.GenericOrganisationIdentification1)get_store().add_element_user(OTHR$2);
            return target;
        }
    }
    
    /**
     * Removes the ith "Othr" element
     */
    public void removeOthr(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the Othr at position i; later elements move down one index, so removing by
            // ascending index in a loop skips every other entry.
            get_store().remove_element(OTHR$2, i);
        }
    }
}
