/*
 * Binds a repeating ObjectUsageSummary child element of an XML document to Java, on top of the
 * XMLBeans store that the base class provides. Each accessor takes the object's monitor, checks
 * the object is still attached to its document, and then reads or edits the store by the name in
 * OBJECTUSAGESUMMARY$0, so no field holds element data. Indexed reads and writes throw
 * IndexOutOfBoundsException where the store finds no element, while insert and append create empty
 * elements for the caller to fill. getObjectUsageSummaryList wraps those same indexed methods in a
 * java.util.List.
 */
package com.dorviren.clublead.gl.coda.common.schemas.attachment.impl;

import com.dorviren.clublead.gl.coda.common.schemas.attachment.ObjectUsageSummary;
import com.dorviren.clublead.gl.coda.common.schemas.attachment.ObjectUsageSummaryList;

/**
 * An XML ObjectUsageSummaryList(@http://www.coda.com/common/schemas/attachment).
 *
 * This is a complex type.
 */
public class ObjectUsageSummaryListImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements ObjectUsageSummaryList
{
    private static final long serialVersionUID = 1L;
    
    public ObjectUsageSummaryListImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Every store lookup in this class matches on this name, so changing its namespace or local
     * part changes which elements all methods see.
     */
    private static final javax.xml.namespace.QName OBJECTUSAGESUMMARY$0 = 
        new javax.xml.namespace.QName("http://www.coda.com/common/schemas/attachment", "ObjectUsageSummary");
    
    
    /**
     * Gets a live list view of all "ObjectUsageSummary" elements
     */
    public java.util.List<ObjectUsageSummary> getObjectUsageSummaryList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The view stores no elements itself; each call goes back to the indexed methods, so
            // it reflects later edits to the document, and each call takes the monitor separately.
            final class ObjectUsageSummaryList extends java.util.AbstractList<ObjectUsageSummary> {
                public ObjectUsageSummary get(int i) { return getObjectUsageSummaryArray(i); }
                public ObjectUsageSummary set(int i, ObjectUsageSummary o) { ObjectUsageSummary old = getObjectUsageSummaryArray(i); setObjectUsageSummaryArray(i, o); return old; }
                /**
                 * Inserts an empty element at i and then copies o into it; with two elements,
                 * add(1, o) puts o second and moves the old second element to index 2.
                 */
                public void add(int i, ObjectUsageSummary o) { insertNewObjectUsageSummary(i).set(o); }
                /**
                 * The old element is fetched first because after removal the store no longer holds
                 * it at i.
                 */
                public ObjectUsageSummary remove(int i) { ObjectUsageSummary old = getObjectUsageSummaryArray(i); removeObjectUsageSummary(i); return old; }
                public int size() { return sizeOfObjectUsageSummaryArray(); }
            }
            
            return new ObjectUsageSummaryList();
        }
    }
    
    /**
     * Gets array of all "ObjectUsageSummary" elements
     */
    public ObjectUsageSummary[] getObjectUsageSummaryArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Builds a snapshot: an array sized to the current count, of length 0 when there are
            // no elements; later edits to the document do not change it.
            java.util.List<ObjectUsageSummary> targetList = new java.util.ArrayList<ObjectUsageSummary>();
            get_store().find_all_element_users(OBJECTUSAGESUMMARY$0, targetList);
            ObjectUsageSummary[] result = new ObjectUsageSummary[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "ObjectUsageSummary" element
     */
    public ObjectUsageSummary getObjectUsageSummaryArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ObjectUsageSummary target = null;
            target = (ObjectUsageSummary)get_store().find_element_user(OBJECTUSAGESUMMARY$0, i);
            // Null from the store means there is no element at i; with three elements, i = 3 ends
            // here.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "ObjectUsageSummary" element
     */
    public int sizeOfObjectUsageSummaryArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(OBJECTUSAGESUMMARY$0);
        }
    }
    
    /**
     * Sets array of all "ObjectUsageSummary" element
     */
    public void setObjectUsageSummaryArray(ObjectUsageSummary[] objectUsageSummaryArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Makes the run of elements match the given array in order and in count.
            arraySetterHelper(objectUsageSummaryArray, OBJECTUSAGESUMMARY$0);
        }
    }
    
    /**
     * Sets ith "ObjectUsageSummary" element
     */
    public void setObjectUsageSummaryArray(int i, ObjectUsageSummary objectUsageSummary)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ObjectUsageSummary target = null;
            target = (ObjectUsageSummary)get_store().find_element_user(OBJECTUSAGESUMMARY$0, i);
            // This only overwrites an existing element; unlike insert or append it never creates
            // one, so with three elements i = 3 throws.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(objectUsageSummary);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "ObjectUsageSummary" element
     */
    public ObjectUsageSummary insertNewObjectUsageSummary(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ObjectUsageSummary target = null;
            // The new empty element goes before the current i-th one, and later elements move up
            // by one index.
            target = (ObjectUsageSummary)get_store().insert_element_user(OBJECTUSAGESUMMARY$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "ObjectUsageSummary" element
     */
    public ObjectUsageSummary addNewObjectUsageSummary()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ObjectUsageSummary target = null;
            // The element is always appended, so its index equals the count before the call.
            target = (ObjectUsageSummary)get_store().add_element_user(OBJECTUSAGESUMMARY$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "ObjectUsageSummary" element
     */
    public void removeObjectUsageSummary(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later elements move down by one, so any index a caller holds past i now points one
            // element further on.
            get_store().remove_element(OBJECTUSAGESUMMARY$0, i);
        }
    }
}
