/*
 * XML Type:  OrganisationIdentification4
 * Namespace: urn:iso:std:iso:20022:tech:xsd:pain.008.001.02
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.OrganisationIdentification4
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.impl;
/**
 * An XML OrganisationIdentification4(@urn:iso:std:iso:20022:tech:xsd:pain.008.001.02).
 *
 * This is a complex type.
 */
public class OrganisationIdentification4Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.OrganisationIdentification4
{
    private static final long serialVersionUID = 1L;
    
    public OrganisationIdentification4Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Names of the two child elements managed here, the single BICOrBEI and the repeating Othr,
     * both matched by namespace and local name.
     */
    private static final javax.xml.namespace.QName BICORBEI$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.008.001.02", "BICOrBEI");
    private static final javax.xml.namespace.QName OTHR$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.008.001.02", "Othr");
    
    
    /**
     * Gets the "BICOrBEI" element
     */
    public java.lang.String getBICOrBEI()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the text of the first BICOrBEI child; the result is null when the element is
            // absent, so callers can tell a missing element from empty text.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BICORBEI$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "BICOrBEI" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.AnyBICIdentifier xgetBICOrBEI()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.AnyBICIdentifier target = null;
            // Typed access to the same child as AnyBICIdentifier, or null when it is absent; edits
            // made through the result change this document.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.AnyBICIdentifier)get_store().find_element_user(BICORBEI$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "BICOrBEI" element
     */
    public boolean isSetBICOrBEI()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts BICOrBEI children instead of fetching one, so the result is true whenever at
            // least one exists.
            return get_store().count_elements(BICORBEI$0) != 0;
        }
    }
    
    /**
     * Sets the "BICOrBEI" element
     */
    public void setBICOrBEI(java.lang.String bicOrBEI)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BICORBEI$0, 0);
            // Find-or-create on index 0: the first call adds BICOrBEI, later calls only replace
            // its text, so this setter never makes a second one.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(BICORBEI$0);
            }
            target.setStringValue(bicOrBEI);
        }
    }
    
    /**
     * Sets (as xml) the "BICOrBEI" element
     */
    public void xsetBICOrBEI(dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.AnyBICIdentifier bicOrBEI)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.AnyBICIdentifier target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.AnyBICIdentifier)get_store().find_element_user(BICORBEI$0, 0);
            // Follows the same find-or-create path as the string setter, but takes the value from
            // another AnyBICIdentifier through set.
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.AnyBICIdentifier)get_store().add_element_user(BICORBEI$0);
            }
            target.set(bicOrBEI);
        }
    }
    
    /**
     * Unsets the "BICOrBEI" element
     */
    public void unsetBICOrBEI()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first BICOrBEI child; after this call isSetBICOrBEI is false unless
            // more than one existed.
            get_store().remove_element(BICORBEI$0, 0);
        }
    }
    
    /**
     * Gets a List of "Othr" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.GenericOrganisationIdentification1> getOthrList()
    {
        // Live list view over the Othr children: it holds no elements of its own, and each method
        // calls back into the store-backed accessors below, so it always reflects the current
        // document, including changes made by other means.
        final class OthrList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.GenericOrganisationIdentification1>
        {
            /**
             * Indexing goes through getOthrArray(int), so an index with no Othr throws
             * IndexOutOfBoundsException, as List requires.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.GenericOrganisationIdentification1 get(int i)
                { return OrganisationIdentification4Impl.this.getOthrArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.GenericOrganisationIdentification1 set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.GenericOrganisationIdentification1 o)
            {
                // The old element is fetched before replacement so it can be returned, as List.set
                // requires; an index with no Othr throws here before anything changes.
                dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.GenericOrganisationIdentification1 old = OrganisationIdentification4Impl.this.getOthrArray(i);
                OrganisationIdentification4Impl.this.setOthrArray(i, o);
                return old;
            }
            
            /**
             * Inserts a new empty Othr at position i and writes o's content into it; for example,
             * on [A, B], add(1, o) gives [A, copy of o, B].
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.GenericOrganisationIdentification1 o)
                { OrganisationIdentification4Impl.this.insertNewOthr(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.GenericOrganisationIdentification1 remove(int i)
            {
                // Captures the element before removing it so it can be returned, as List.remove
                // requires; the indexes of later Othr elements then drop by one.
                dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.GenericOrganisationIdentification1 old = OrganisationIdentification4Impl.this.getOthrArray(i);
                OrganisationIdentification4Impl.this.removeOthr(i);
                return old;
            }
            
            /**
             * Size is recounted from the store on every call, so AbstractList's iterator sees
             * additions and removals made by any path.
             */
            @Override
            public int size()
                { return OrganisationIdentification4Impl.this.sizeOfOthrArray(); }
            
        }
        
        // Only the creation of the view is locked; each later list call takes the lock separately
        // through the methods it delegates to.
        synchronized (monitor())
        {
            check_orphaned();
            return new OthrList();
        }
    }
    
    /**
     * Gets array of all "Othr" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.GenericOrganisationIdentification1[] getOthrArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Collects every Othr child in document order into a new array; the array fixes which
            // elements existed at call time, but the entries are the document's own element
            // objects.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.GenericOrganisationIdentification1> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.GenericOrganisationIdentification1>();
            get_store().find_all_element_users(OTHR$2, targetList);
            dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.GenericOrganisationIdentification1[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.GenericOrganisationIdentification1[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "Othr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.GenericOrganisationIdentification1 getOthrArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.GenericOrganisationIdentification1 target = null;
            // A missing i-th Othr becomes IndexOutOfBoundsException instead of null, which is what
            // lets OthrList.get behave like a List.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.GenericOrganisationIdentification1)get_store().find_element_user(OTHR$2, i);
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
            // Counts only children named Othr in this namespace; with none present this is 0, and
            // OthrList is empty.
            return get_store().count_elements(OTHR$2);
        }
    }
    
    /**
     * Sets array of all "Othr" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setOthrArray(dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.GenericOrganisationIdentification1[] othrArray)
    {
        check_orphaned();
        // arraySetterHelper replaces the whole run of Othr children with the contents of
        // othrArray.
        arraySetterHelper(othrArray, OTHR$2);
    }
    
    /**
     * Sets ith "Othr" element
     */
    public void setOthrArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.GenericOrganisationIdentification1 othr)
    {
        // The array-item helper writes othr's content into the existing i-th Othr; unlike
        // insertNewOthr, it does not create an element when i is past the end.
        generatedSetterHelperImpl(othr, OTHR$2, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Othr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.GenericOrganisationIdentification1 insertNewOthr(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.GenericOrganisationIdentification1 target = null;
            // Inserts an empty Othr at position i and returns it for filling in; OthrList.add
            // relies on this.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.GenericOrganisationIdentification1)get_store().insert_element_user(OTHR$2, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Othr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.GenericOrganisationIdentification1 addNewOthr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.GenericOrganisationIdentification1 target = null;
            // Appends a new empty Othr after the existing ones and returns it, so callers can
            // build an entry in place.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.GenericOrganisationIdentification1)get_store().add_element_user(OTHR$2);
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
            // Removes the i-th Othr; the remaining ones keep their order, and their indexes shift
            // down by one.
            get_store().remove_element(OTHR$2, i);
        }
    }
}
