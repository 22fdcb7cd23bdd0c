/*
 * Binds a repeating ObjectUsageSummaryFilter child element of an XmlBeans complex type to Java
 * accessors: indexed get, set, insert and remove, append, a count, a snapshot array and a live
 * List view. Every public method takes the XmlBeans monitor lock and calls check_orphaned before
 * it touches the backing store. All of them find the children by the same qualified name constant.
 * The List view holds no data of its own: each of its operations calls back into the indexed
 * methods, so it reflects the store as it changes.
 */
package com.dorviren.clublead.gl.coda.common.schemas.attachment.impl;

import com.dorviren.clublead.gl.coda.common.schemas.attachment.ObjectUsageSummaryFilter;
import com.dorviren.clublead.gl.coda.common.schemas.attachment.ObjectUsageSummaryFilterList;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML ObjectUsageSummaryFilterList.
 * This is a complex type.
 */
public class ObjectUsageSummaryFilterListImpl extends XmlComplexContentImpl implements ObjectUsageSummaryFilterList
{
    private static final long serialVersionUID = 1L;

    public ObjectUsageSummaryFilterListImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Namespace plus local name used for every store lookup below; changing it changes which child
     * elements all of these methods see.
     */
    private static final QName OBJECTUSAGESUMMARYFILTER$0 = new QName("http://www.coda.com/common/schemas/attachment", "ObjectUsageSummaryFilter");
    
    /**
     * Gets a List of "ObjectUsageSummaryFilter" elements
     */
    public List<ObjectUsageSummaryFilter> getObjectUsageSummaryFilterList()
    {
        // Live view with no buffer: each call reaches the store through the indexed accessors, so
        // size and contents follow later changes, and an index past the end raises
        // IndexOutOfBoundsException from getObjectUsageSummaryFilterArray(int).
        final class ObjectUsageSummaryFilterList extends AbstractList<ObjectUsageSummaryFilter>
        {
            @Override
            public ObjectUsageSummaryFilter get(int i)
                { return getObjectUsageSummaryFilterArray(i); }
            
            @Override
            public ObjectUsageSummaryFilter set(int i, ObjectUsageSummaryFilter o)
            {
                // Read before the overwrite so that set can return the previous element, as the
                // List contract requires.
                ObjectUsageSummaryFilter old = getObjectUsageSummaryFilterArray(i);
                setObjectUsageSummaryFilterArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, ObjectUsageSummaryFilter o)
                { insertNewObjectUsageSummaryFilter(i).set(o); }
            
            @Override
            public ObjectUsageSummaryFilter remove(int i)
            {
                // Fetched first because after the removal index i refers to what was the next
                // element.
                ObjectUsageSummaryFilter old = getObjectUsageSummaryFilterArray(i);
                removeObjectUsageSummaryFilter(i);
                return old;
            }
            
            @Override
            public int size()
                { return sizeOfObjectUsageSummaryFilterArray(); }
            
        }
        
        synchronized (monitor())
        {
            // check_orphaned throws if this object has been removed from its document, so no view
            // is handed out for a detached node.
            check_orphaned();
            return new ObjectUsageSummaryFilterList();
        }
    }
    
    /**
     * Gets array of all "ObjectUsageSummaryFilter" elements
     */
    public ObjectUsageSummaryFilter[] getObjectUsageSummaryFilterArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            List<ObjectUsageSummaryFilter> targetList = new ArrayList<ObjectUsageSummaryFilter>();
            // Collects every matching child in document order; when there are none the result is
            // an empty array, not null.
            get_store().find_all_element_users(OBJECTUSAGESUMMARYFILTER$0, targetList);
            ObjectUsageSummaryFilter[] result = new ObjectUsageSummaryFilter[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "ObjectUsageSummaryFilter" element
     */
    public ObjectUsageSummaryFilter getObjectUsageSummaryFilterArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ObjectUsageSummaryFilter target = null;
            target = (ObjectUsageSummaryFilter)get_store().find_element_user(OBJECTUSAGESUMMARYFILTER$0, i);
            // The store gives null for an index beyond the last element, for example i = 3 when
            // two exist, and that is turned into an exception here.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "ObjectUsageSummaryFilter" element
     */
    public int sizeOfObjectUsageSummaryFilterArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(OBJECTUSAGESUMMARYFILTER$0);
        }
    }
    
    /**
     * Sets array of all "ObjectUsageSummaryFilter" element
     */
    public void setObjectUsageSummaryFilterArray(ObjectUsageSummaryFilter[] objectUsageSummaryFilterArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // arraySetterHelper makes the stored elements match the given array, so the element
            // count afterwards equals the array length.
            arraySetterHelper(objectUsageSummaryFilterArray, OBJECTUSAGESUMMARYFILTER$0);
        }
    }
    
    /**
     * Sets ith "ObjectUsageSummaryFilter" element
     */
    public void setObjectUsageSummaryFilterArray(int i, ObjectUsageSummaryFilter objectUsageSummaryFilter)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ObjectUsageSummaryFilter target = null;
            target = (ObjectUsageSummaryFilter)get_store().find_element_user(OBJECTUSAGESUMMARYFILTER$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Copies the argument's content into the existing element and keeps its position; an
            // index past the end throws instead of appending.
            target.set(objectUsageSummaryFilter);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "ObjectUsageSummaryFilter" element
     */
    public ObjectUsageSummaryFilter insertNewObjectUsageSummaryFilter(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ObjectUsageSummaryFilter target = null;
            // Unlike the setter, this adds an element and shifts later ones up: inserting at 1
            // into [A, B] gives [A, new, B].
            target = (ObjectUsageSummaryFilter)get_store().insert_element_user(OBJECTUSAGESUMMARYFILTER$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "ObjectUsageSummaryFilter" element
     */
    public ObjectUsageSummaryFilter addNewObjectUsageSummaryFilter()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ObjectUsageSummaryFilter target = null;
            // The new element is empty; the caller fills it through the returned object.
            target = (ObjectUsageSummaryFilter)get_store().add_element_user(OBJECTUSAGESUMMARYFILTER$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "ObjectUsageSummaryFilter" element
     */
    public void removeObjectUsageSummaryFilter(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later elements move down one position: removing index 0 from [A, B, C] leaves [B,
            // C].
            get_store().remove_element(OBJECTUSAGESUMMARYFILTER$0, i);
        }
    }
}
