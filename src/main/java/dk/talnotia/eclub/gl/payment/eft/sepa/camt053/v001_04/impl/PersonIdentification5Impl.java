/*
 * XML Type:  PersonIdentification5
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PersonIdentification5
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.impl;
/**
 * An XML PersonIdentification5(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.04).
 *
 * This is a complex type.
 */
public class PersonIdentification5Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PersonIdentification5
{
    private static final long serialVersionUID = 1L;
    
    /**
     * All accessors below reach the child elements through get_store(), and each one first calls
     * check_orphaned(), which rejects use of an object that is no longer attached to its document.
     */
    public PersonIdentification5Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * QName keys for every store lookup in this class; both carry the camt.053.001.04 namespace,
     * so a same-named element in another namespace is not found.
     */
    private static final javax.xml.namespace.QName DTANDPLCOFBIRTH$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.04", "DtAndPlcOfBirth");
    private static final javax.xml.namespace.QName OTHR$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.04", "Othr");
    
    
    /**
     * Gets the "DtAndPlcOfBirth" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.DateAndPlaceOfBirth getDtAndPlcOfBirth()
    {
        // find_element_user returns the first DtAndPlcOfBirth child or null; the object returned
        // is the live node, so edits made through it change this document directly.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.DateAndPlaceOfBirth target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.DateAndPlaceOfBirth)get_store().find_element_user(DTANDPLCOFBIRTH$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "DtAndPlcOfBirth" element
     */
    public boolean isSetDtAndPlcOfBirth()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts instead of fetching, so presence can be tested without creating or returning
            // the element.
            return get_store().count_elements(DTANDPLCOFBIRTH$0) != 0;
        }
    }
    
    /**
     * Sets the "DtAndPlcOfBirth" element
     */
    public void setDtAndPlcOfBirth(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.DateAndPlaceOfBirth dtAndPlcOfBirth)
    {
        // The singleton helper takes the lock and checks for orphaning itself, reuses the existing
        // element or adds one, then copies the argument's content into it; the argument object is
        // not inserted.
        generatedSetterHelperImpl(dtAndPlcOfBirth, DTANDPLCOFBIRTH$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "DtAndPlcOfBirth" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.DateAndPlaceOfBirth addNewDtAndPlcOfBirth()
    {
        // Always appends without looking for an existing element, so calling this while one is
        // present leaves two DtAndPlcOfBirth children; setDtAndPlcOfBirth reuses the existing one
        // instead.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.DateAndPlaceOfBirth target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.DateAndPlaceOfBirth)get_store().add_element_user(DTANDPLCOFBIRTH$0);
            return target;
        }
    }
    
    /**
     * Unsets the "DtAndPlcOfBirth" element
     */
    public void unsetDtAndPlcOfBirth()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(DTANDPLCOFBIRTH$0, 0);
        }
    }
    
    /**
     * Gets a List of "Othr" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.GenericPersonIdentification1> getOthrList()
    {
        // Live view with no storage of its own: every call forwards to the indexed Othr methods,
        // each of which takes the lock separately, so a run of list calls is not atomic as a
        // whole.
        final class OthrList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.GenericPersonIdentification1>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.GenericPersonIdentification1 get(int i)
                { return PersonIdentification5Impl.this.getOthrArray(i); }
            
            /**
             * Reads the current element before overwriting, because setOthrArray copies the new
             * content into the node already at position i; an index with no element throws
             * IndexOutOfBoundsException.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.GenericPersonIdentification1 set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.GenericPersonIdentification1 o)
            {
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.GenericPersonIdentification1 old = PersonIdentification5Impl.this.getOthrArray(i);
                PersonIdentification5Impl.this.setOthrArray(i, o);
                return old;
            }
            
            /**
             * Inserts an empty element at i and copies o's content into it, so later changes to o
             * do not reach the document; AbstractList routes add(o) here with i equal to size().
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.GenericPersonIdentification1 o)
                { PersonIdentification5Impl.this.insertNewOthr(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.GenericPersonIdentification1 remove(int i)
            {
                // Fetching first makes an out-of-range index throw IndexOutOfBoundsException
                // before anything is removed.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.GenericPersonIdentification1 old = PersonIdentification5Impl.this.getOthrArray(i);
                PersonIdentification5Impl.this.removeOthr(i);
                return old;
            }
            
            @Override
            public int size()
                { return PersonIdentification5Impl.this.sizeOfOthrArray(); }
            
        }
        
        // Only the orphan check runs under the lock; the returned list queries the store on each
        // call, so it reflects later additions and removals.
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
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.GenericPersonIdentification1[] getOthrArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Collects all Othr children in document order; with none, the result is a zero-length
            // array. Membership is a snapshot, but the entries are the live nodes.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.GenericPersonIdentification1> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.GenericPersonIdentification1>();
            get_store().find_all_element_users(OTHR$2, targetList);
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.GenericPersonIdentification1[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.GenericPersonIdentification1[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "Othr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.GenericPersonIdentification1 getOthrArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.GenericPersonIdentification1 target = null;
            // Example: with two Othr children, i = 1 returns the second and i = 2 finds nothing,
            // so the null is turned into IndexOutOfBoundsException rather than returned.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.GenericPersonIdentification1)get_store().find_element_user(OTHR$2, i);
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
            // Counts only Othr children; a DtAndPlcOfBirth child is not included.
            return get_store().count_elements(OTHR$2);
        }
    }
    
    /**
     * Sets array of all "Othr" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setOthrArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.GenericPersonIdentification1[] othrArray)
    {
        // The orphan check runs outside any lock; arraySetterHelper then makes the Othr children
        // match the array in count and content.
        check_orphaned();
        arraySetterHelper(othrArray, OTHR$2);
    }
    
    /**
     * Sets ith "Othr" element
     */
    public void setOthrArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.GenericPersonIdentification1 othr)
    {
        // The array-item helper requires element i to exist already, throwing
        // IndexOutOfBoundsException otherwise, and copies othr's content into it; growing the
        // sequence needs insertNewOthr or addNewOthr.
        generatedSetterHelperImpl(othr, OTHR$2, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Othr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.GenericPersonIdentification1 insertNewOthr(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.GenericPersonIdentification1 target = null;
            // The new empty element takes position i and moves the old i-th and later ones back by
            // one; with three elements, i = 3 places it after the last.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.GenericPersonIdentification1)get_store().insert_element_user(OTHR$2, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Othr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.GenericPersonIdentification1 addNewOthr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.GenericPersonIdentification1 target = null;
            // Adds the new empty Othr in one locked call, with no separate size query that another
            // thread could invalidate, and returns it for the caller to fill.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.GenericPersonIdentification1)get_store().add_element_user(OTHR$2);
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
            // Later Othr elements move forward one index: removing index 0 of three leaves the old
            // second and third at 0 and 1.
            get_store().remove_element(OTHR$2, i);
        }
    }
}
