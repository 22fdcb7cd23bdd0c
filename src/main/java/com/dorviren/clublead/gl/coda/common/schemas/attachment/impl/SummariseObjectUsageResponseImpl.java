/*
 * Binds a repeating Summary child element of a response, holding ObjectUsageSummary values, to
 * Java on top of ResponseImpl. Each method locks the object's monitor, checks that it is still
 * attached, and then reads or changes the XMLBeans store by the name in SUMMARY$0, so the elements
 * live only in the store. Indexed access throws IndexOutOfBoundsException where no element exists,
 * and insertNewSummary and addNewSummary create empty elements. getSummaryList offers the same
 * indexed methods as a java.util.List.
 */
package com.dorviren.clublead.gl.coda.common.schemas.attachment.impl;

import com.dorviren.clublead.gl.coda.common.schemas.attachment.ObjectUsageSummary;
import com.dorviren.clublead.gl.coda.common.schemas.attachment.SummariseObjectUsageResponse;

/**
 * An XML SummariseObjectUsageResponse(@http://www.coda.com/common/schemas/attachment).
 *
 * This is a complex type.
 */
public class SummariseObjectUsageResponseImpl extends com.dorviren.clublead.gl.coda.efinance.schemas.common.impl.ResponseImpl implements SummariseObjectUsageResponse
{
    private static final long serialVersionUID = 1L;
    
    public SummariseObjectUsageResponseImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Matched by every store lookup in this class; editing it changes which elements all methods
     * read and write.
     */
    private static final javax.xml.namespace.QName SUMMARY$0 = 
        new javax.xml.namespace.QName("http://www.coda.com/common/schemas/attachment", "Summary");
    
    
    /**
     * Gets a live list view of all "Summary" elements
     */
    public java.util.List<ObjectUsageSummary> getSummaryList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // No elements are stored in the view; each call goes back to the indexed methods, so
            // it follows the document, taking the monitor per call.
            final class SummaryList extends java.util.AbstractList<ObjectUsageSummary> {
                public ObjectUsageSummary get(int i) { return getSummaryArray(i); }
                public ObjectUsageSummary set(int i, ObjectUsageSummary o) { ObjectUsageSummary old = getSummaryArray(i); setSummaryArray(i, o); return old; }
                /**
                 * Adds an empty Summary at i and then copies o into it; with three items, add(3,
                 * o) appends o at the end.
                 */
                public void add(int i, ObjectUsageSummary o) { insertNewSummary(i).set(o); }
                /**
                 * The old item is fetched first, since after removal it is gone from index i.
                 */
                public ObjectUsageSummary remove(int i) { ObjectUsageSummary old = getSummaryArray(i); removeSummary(i); return old; }
                public int size() { return sizeOfSummaryArray(); }
            }
            
            return new SummaryList();
        }
    }
    
    /**
     * Gets array of all "Summary" elements
     */
    public ObjectUsageSummary[] getSummaryArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Returns a snapshot array whose length is the count at this moment, 0 when empty;
            // later changes to the document are not seen in it.
            java.util.List<ObjectUsageSummary> targetList = new java.util.ArrayList<ObjectUsageSummary>();
            get_store().find_all_element_users(SUMMARY$0, targetList);
            ObjectUsageSummary[] result = new ObjectUsageSummary[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "Summary" element
     */
    public ObjectUsageSummary getSummaryArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ObjectUsageSummary target = null;
            target = (ObjectUsageSummary)get_store().find_element_user(SUMMARY$0, i);
            // Null means the store has no Summary at i; with one element, i = 1 throws.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "Summary" element
     */
    public int sizeOfSummaryArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SUMMARY$0);
        }
    }
    
    /**
     * Sets array of all "Summary" element
     */
    public void setSummaryArray(ObjectUsageSummary[] summaryArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Makes the Summary elements match the given array in order and number.
            arraySetterHelper(summaryArray, SUMMARY$0);
        }
    }
    
    /**
     * Sets ith "Summary" element
     */
    public void setSummaryArray(int i, ObjectUsageSummary summary)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ObjectUsageSummary target = null;
            target = (ObjectUsageSummary)get_store().find_element_user(SUMMARY$0, i);
            // Only existing elements are overwritten; with one element, i = 1 throws rather than
            // adding.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(summary);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Summary" element
     */
    public ObjectUsageSummary insertNewSummary(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ObjectUsageSummary target = null;
            // Placed before the current i-th element; that element and the ones after it move up
            // one index.
            target = (ObjectUsageSummary)get_store().insert_element_user(SUMMARY$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Summary" element
     */
    public ObjectUsageSummary addNewSummary()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ObjectUsageSummary target = null;
            // Appended last, so its index is the count before the call.
            target = (ObjectUsageSummary)get_store().add_element_user(SUMMARY$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "Summary" element
     */
    public void removeSummary(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Elements after i move down one index.
            get_store().remove_element(SUMMARY$0, i);
        }
    }
}
