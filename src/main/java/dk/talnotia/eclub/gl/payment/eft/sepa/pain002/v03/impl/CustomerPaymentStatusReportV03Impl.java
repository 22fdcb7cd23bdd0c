/*
 * XML Type:  CustomerPaymentStatusReportV03
 * Namespace: urn:iso:std:iso:20022:tech:xsd:pain.002.001.03
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CustomerPaymentStatusReportV03
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.impl;
/**
 * An XML CustomerPaymentStatusReportV03(@urn:iso:std:iso:20022:tech:xsd:pain.002.001.03).
 *
 * This is a complex type.
 */
public class CustomerPaymentStatusReportV03Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CustomerPaymentStatusReportV03
{
    /**
     * Java serialization version for this class; changing it makes instances serialized before the
     * change fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Passes the schema type of this complex content straight to the base class, which builds on
     * it; the constructor holds no state of its own.
     */
    public CustomerPaymentStatusReportV03Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * A QName matches only on both namespace URI and local name, so these constants must keep the
     * pain.002.001.03 namespace exactly or every store lookup below finds nothing; the $0, $2 and
     * $4 suffixes only keep the names apart.
     */
    private static final javax.xml.namespace.QName GRPHDR$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "GrpHdr");
    private static final javax.xml.namespace.QName ORGNLGRPINFANDSTS$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "OrgnlGrpInfAndSts");
    private static final javax.xml.namespace.QName ORGNLPMTINFANDSTS$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "OrgnlPmtInfAndSts");
    
    
    /**
     * Gets the "GrpHdr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.GroupHeader36 getGrpHdr()
    {
        // Every accessor locks monitor() before it touches the store, so calls through this object
        // that take the same lock cannot interleave half-done reads and writes.
        synchronized (monitor())
        {
            // check_orphaned fails fast when this object no longer belongs to a live document, so
            // the store below is never used in that state.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.GroupHeader36 target = null;
            // Index 0 is used because GrpHdr is held as one element; find_element_user yields null
            // when none is present.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.GroupHeader36)get_store().find_element_user(GRPHDR$0, 0);
            // An absent header comes back as null rather than as an exception, unlike the indexed
            // OrgnlPmtInfAndSts getter, so callers must test for null.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "GrpHdr" element
     */
    public void setGrpHdr(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.GroupHeader36 grpHdr)
    {
        // Delegates to the base class helper with index 0 and the singleton kind, so the value
        // goes to the one GrpHdr slot and not to an array position.
        generatedSetterHelperImpl(grpHdr, GRPHDR$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "GrpHdr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.GroupHeader36 addNewGrpHdr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.GroupHeader36 target = null;
            // add_element_user does not look for a GrpHdr already present, so calling this when
            // one exists adds another; use setGrpHdr to put a value into the existing slot
            // instead.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.GroupHeader36)get_store().add_element_user(GRPHDR$0);
            return target;
        }
    }
    
    /**
     * Gets the "OrgnlGrpInfAndSts" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.OriginalGroupInformation20 getOrgnlGrpInfAndSts()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.OriginalGroupInformation20 target = null;
            // Same pattern as getGrpHdr: the first OrgnlGrpInfAndSts element at index 0, or null
            // when it is missing.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.OriginalGroupInformation20)get_store().find_element_user(ORGNLGRPINFANDSTS$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "OrgnlGrpInfAndSts" element
     */
    public void setOrgnlGrpInfAndSts(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.OriginalGroupInformation20 orgnlGrpInfAndSts)
    {
        // Singleton kind with index 0, so this writes the single OrgnlGrpInfAndSts slot.
        generatedSetterHelperImpl(orgnlGrpInfAndSts, ORGNLGRPINFANDSTS$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "OrgnlGrpInfAndSts" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.OriginalGroupInformation20 addNewOrgnlGrpInfAndSts()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.OriginalGroupInformation20 target = null;
            // Adds without checking for an existing OrgnlGrpInfAndSts, the same as addNewGrpHdr.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.OriginalGroupInformation20)get_store().add_element_user(ORGNLGRPINFANDSTS$2);
            return target;
        }
    }
    
    /**
     * Gets a List of "OrgnlPmtInfAndSts" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.OriginalPaymentInformation1> getOrgnlPmtInfAndStsList()
    {
        // Live view: every list method delegates to the indexed array accessors below, so reads
        // and writes go straight to the XML store and size() always equals the current element
        // count; nothing is cached.
        final class OrgnlPmtInfAndStsList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.OriginalPaymentInformation1>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.OriginalPaymentInformation1 get(int i)
                { return CustomerPaymentStatusReportV03Impl.this.getOrgnlPmtInfAndStsArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.OriginalPaymentInformation1 set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.OriginalPaymentInformation1 o)
            {
                // The old element is fetched first so it can be returned as List.set requires; an
                // index past the end throws IndexOutOfBoundsException from the getter before
                // anything is written.
                dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.OriginalPaymentInformation1 old = CustomerPaymentStatusReportV03Impl.this.getOrgnlPmtInfAndStsArray(i);
                // The getter and this setter each take the lock on their own, so another thread
                // holding the same lock can act between the two calls.
                CustomerPaymentStatusReportV03Impl.this.setOrgnlPmtInfAndStsArray(i, o);
                return old;
            }
            
            /**
             * Inserts a new empty element at position i and then fills it from o, so add(size(),
             * o) appends; with two elements, add(1, o) puts o second and moves the old second
             * element to third.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.OriginalPaymentInformation1 o)
                { CustomerPaymentStatusReportV03Impl.this.insertNewOrgnlPmtInfAndSts(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.OriginalPaymentInformation1 remove(int i)
            {
                // Read before removal, because afterwards index i refers to the element that
                // followed.
                dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.OriginalPaymentInformation1 old = CustomerPaymentStatusReportV03Impl.this.getOrgnlPmtInfAndStsArray(i);
                CustomerPaymentStatusReportV03Impl.this.removeOrgnlPmtInfAndSts(i);
                return old;
            }
            
            /**
             * Counts the store on each call, so the view also reflects elements added through the
             * other accessors.
             */
            @Override
            public int size()
                { return CustomerPaymentStatusReportV03Impl.this.sizeOfOrgnlPmtInfAndStsArray(); }
            
        }
        
        // The lock and the orphan check cover only creating the view; each later list call locks
        // again through the method it delegates to.
        synchronized (monitor())
        {
            check_orphaned();
            return new OrgnlPmtInfAndStsList();
        }
    }
    
    /**
     * Gets array of all "OrgnlPmtInfAndSts" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.OriginalPaymentInformation1[] getOrgnlPmtInfAndStsArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Matches are collected into a temporary list and then copied to an array of exact
            // size; the array is a snapshot, so three elements give length 3 and none gives an
            // empty array, never null.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.OriginalPaymentInformation1> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.OriginalPaymentInformation1>();
            get_store().find_all_element_users(ORGNLPMTINFANDSTS$4, targetList);
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.OriginalPaymentInformation1[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.OriginalPaymentInformation1[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "OrgnlPmtInfAndSts" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.OriginalPaymentInformation1 getOrgnlPmtInfAndStsArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.OriginalPaymentInformation1 target = null;
            // find_element_user returns null when i is outside 0 to count minus 1, for example i =
            // 2 when two elements exist.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.OriginalPaymentInformation1)get_store().find_element_user(ORGNLPMTINFANDSTS$4, i);
            if (target == null)
            {
                // Unlike the singleton getters, a missing item is an error here, which gives the
                // list view's get the usual index behaviour.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "OrgnlPmtInfAndSts" element
     */
    public int sizeOfOrgnlPmtInfAndStsArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The count comes from the store each time, so it changes at once after inserts and
            // removals.
            return get_store().count_elements(ORGNLPMTINFANDSTS$4);
        }
    }
    
    /**
     * Sets array of all "OrgnlPmtInfAndSts" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setOrgnlPmtInfAndStsArray(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.OriginalPaymentInformation1[] orgnlPmtInfAndStsArray)
    {
        // The orphan check runs first; arraySetterHelper then handles the whole given array for
        // ORGNLPMTINFANDSTS$4.
        check_orphaned();
        arraySetterHelper(orgnlPmtInfAndStsArray, ORGNLPMTINFANDSTS$4);
    }
    
    /**
     * Sets ith "OrgnlPmtInfAndSts" element
     */
    public void setOrgnlPmtInfAndStsArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.OriginalPaymentInformation1 orgnlPmtInfAndSts)
    {
        // The array-item kind targets the element already at index i rather than a singleton slot;
        // use insertNew or addNew to make the sequence longer.
        generatedSetterHelperImpl(orgnlPmtInfAndSts, ORGNLPMTINFANDSTS$4, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "OrgnlPmtInfAndSts" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.OriginalPaymentInformation1 insertNewOrgnlPmtInfAndSts(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.OriginalPaymentInformation1 target = null;
            // The new empty element goes in at position i, so the element that was at i and all
            // later ones move up by one index.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.OriginalPaymentInformation1)get_store().insert_element_user(ORGNLPMTINFANDSTS$4, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "OrgnlPmtInfAndSts" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.OriginalPaymentInformation1 addNewOrgnlPmtInfAndSts()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.OriginalPaymentInformation1 target = null;
            // The new element goes after all existing ones, so afterwards its index is
            // sizeOfOrgnlPmtInfAndStsArray() minus 1.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.OriginalPaymentInformation1)get_store().add_element_user(ORGNLPMTINFANDSTS$4);
            return target;
        }
    }
    
    /**
     * Removes the ith "OrgnlPmtInfAndSts" element
     */
    public void removeOrgnlPmtInfAndSts(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later elements move down by one, so removing in a loop by rising index skips items;
            // remove from the highest index down.
            get_store().remove_element(ORGNLPMTINFANDSTS$4, i);
        }
    }
}
