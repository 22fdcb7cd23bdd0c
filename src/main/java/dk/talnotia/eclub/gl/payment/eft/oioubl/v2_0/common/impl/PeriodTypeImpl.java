/*
 * XML Type:  PeriodType
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PeriodType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * An XML PeriodType(@urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2).
 *
 * This is a complex type.
 */
public class PeriodTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PeriodType
{
    private static final long serialVersionUID = 1L;
    
    public PeriodTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The child element names are all in the common basic components namespace, even though this
     * aggregate type belongs to the aggregate components namespace; every accessor below keys the
     * store by one of these names.
     */
    private static final javax.xml.namespace.QName STARTDATE$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", "StartDate");
    private static final javax.xml.namespace.QName ENDDATE$2 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", "EndDate");
    private static final javax.xml.namespace.QName DESCRIPTION$4 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", "Description");
    
    
    /**
     * Gets the "StartDate" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.StartDateType getStartDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.StartDateType target = null;
            // An absent StartDate yields null here rather than an exception, unlike
            // getDescriptionArray(int), which throws for a missing index.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.StartDateType)get_store().find_element_user(STARTDATE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "StartDate" element
     */
    public boolean isSetStartDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is tested by counting StartDate children, so any count of one or more
            // reports true.
            return get_store().count_elements(STARTDATE$0) != 0;
        }
    }
    
    /**
     * Sets the "StartDate" element
     */
    public void setStartDate(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.StartDateType startDate)
    {
        // Singleton mode at index 0 targets the same StartDate slot that getStartDate reads.
        generatedSetterHelperImpl(startDate, STARTDATE$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "StartDate" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.StartDateType addNewStartDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.StartDateType target = null;
            // Appends a new empty StartDate; if one already exists, the new one comes second and
            // getStartDate keeps returning the first.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.StartDateType)get_store().add_element_user(STARTDATE$0);
            return target;
        }
    }
    
    /**
     * Unsets the "StartDate" element
     */
    public void unsetStartDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the child at index 0; a second StartDate appended by addNewStartDate
            // would then become the one getStartDate returns.
            get_store().remove_element(STARTDATE$0, 0);
        }
    }
    
    /**
     * Gets the "EndDate" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.EndDateType getEndDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.EndDateType target = null;
            // EndDate follows the same pattern as StartDate: the first child, or null when there
            // is none.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.EndDateType)get_store().find_element_user(ENDDATE$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "EndDate" element
     */
    public boolean isSetEndDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts EndDate children; zero means unset.
            return get_store().count_elements(ENDDATE$2) != 0;
        }
    }
    
    /**
     * Sets the "EndDate" element
     */
    public void setEndDate(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.EndDateType endDate)
    {
        generatedSetterHelperImpl(endDate, ENDDATE$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "EndDate" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.EndDateType addNewEndDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.EndDateType target = null;
            // Appends, so an existing EndDate stays first and keeps being the one getEndDate
            // returns.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.EndDateType)get_store().add_element_user(ENDDATE$2);
            return target;
        }
    }
    
    /**
     * Unsets the "EndDate" element
     */
    public void unsetEndDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Drops the EndDate at index 0 only.
            get_store().remove_element(ENDDATE$2, 0);
        }
    }
    
    /**
     * Gets a List of "Description" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DescriptionType> getDescriptionList()
    {
        // Live view over the Description children: it stores nothing, and every operation goes
        // back to this object's indexed methods, so each call sees the current store contents and
        // takes the monitor on its own.
        final class DescriptionList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DescriptionType>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DescriptionType get(int i)
                { return PeriodTypeImpl.this.getDescriptionArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DescriptionType set(int i, dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DescriptionType o)
            {
                // The element at i is fetched before overwriting, so an index past the end throws
                // IndexOutOfBoundsException from getDescriptionArray before any write happens.
                dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DescriptionType old = PeriodTypeImpl.this.getDescriptionArray(i);
                PeriodTypeImpl.this.setDescriptionArray(i, o);
                return old;
            }
            
            /**
             * Insertion creates an empty Description at i through insertNewDescription and then
             * copies o into it with set; AbstractList routes add(o) here with i equal to size(),
             * which appends.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DescriptionType o)
                { PeriodTypeImpl.this.insertNewDescription(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DescriptionType remove(int i)
            {
                // As in set, the old element is read first, so a bad index fails before anything
                // is removed; the returned reference is the one taken before the store drops it.
                dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DescriptionType old = PeriodTypeImpl.this.getDescriptionArray(i);
                PeriodTypeImpl.this.removeDescription(i);
                return old;
            }
            
            /**
             * Size is re-counted from the store on every call, so iterating over the view reflects
             * changes made between calls.
             */
            @Override
            public int size()
                { return PeriodTypeImpl.this.sizeOfDescriptionArray(); }
            
        }
        
        // The monitor is held only for the orphan check and the construction of the view; later
        // list calls lock one at a time, so a sequence such as iterate-and-remove is not atomic.
        synchronized (monitor())
        {
            check_orphaned();
            return new DescriptionList();
        }
    }
    
    /**
     * Gets array of all "Description" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DescriptionType[] getDescriptionArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DescriptionType> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DescriptionType>();
            // Collects every Description child in document order into a temporary list; with none
            // present the result is an empty array, never null.
            get_store().find_all_element_users(DESCRIPTION$4, targetList);
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DescriptionType[] result = new dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DescriptionType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "Description" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DescriptionType getDescriptionArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DescriptionType target = null;
            // find_element_user yields null when i is outside 0 to count minus 1; for example,
            // with two descriptions, i = 2 ends in IndexOutOfBoundsException, unlike the null that
            // getStartDate returns.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DescriptionType)get_store().find_element_user(DESCRIPTION$4, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "Description" element
     */
    public int sizeOfDescriptionArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Live count from the store; the list view's size() calls this.
            return get_store().count_elements(DESCRIPTION$4);
        }
    }
    
    /**
     * Sets array of all "Description" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setDescriptionArray(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DescriptionType[] descriptionArray)
    {
        check_orphaned();
        // The whole Description sequence is handed to the base array helper keyed by
        // DESCRIPTION$4; only the orphan check precedes it, and no monitor is taken here.
        arraySetterHelper(descriptionArray, DESCRIPTION$4);
    }
    
    /**
     * Sets ith "Description" element
     */
    public void setDescriptionArray(int i, dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DescriptionType description)
    {
        // Array-item mode with index i, so this writes into an existing Description slot; the list
        // view's set relies on it.
        generatedSetterHelperImpl(description, DESCRIPTION$4, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Description" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DescriptionType insertNewDescription(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DescriptionType target = null;
            // Inserts before the current i-th Description: with three descriptions, i = 1 places
            // the new empty one at position 1 and shifts the old 1 and 2 to 2 and 3.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DescriptionType)get_store().insert_element_user(DESCRIPTION$4, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Description" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DescriptionType addNewDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DescriptionType target = null;
            // Appends an empty Description after the last one; the caller fills it through the
            // returned object.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DescriptionType)get_store().add_element_user(DESCRIPTION$4);
            return target;
        }
    }
    
    /**
     * Removes the ith "Description" element
     */
    public void removeDescription(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the i-th Description, so later ones move down by one; the list view's remove
            // fetches the old element before calling this.
            get_store().remove_element(DESCRIPTION$4, i);
        }
    }
}
