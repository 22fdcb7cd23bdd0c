/*
 * Exposes the repeated MetadataItem children of an XML complex type as an array, indexed accessors
 * and a live java.util.List. None of these keep element data in fields; each one reads or edits
 * the XmlBeans store directly. Every public method takes the store's monitor lock and then checks
 * that the object is still attached before it touches the store, so calls from several threads on
 * one document run one at a time. The List from getMetadataItemList is a thin view whose
 * operations forward to the indexed methods below, so it sees changes made through any other
 * accessor.
 */
package com.dorviren.clublead.gl.coda.common.schemas.repository.impl;

import com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItem;
import com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItemList;

import java.util.List;

/**
 * An XML MetadataItemList(@http://www.coda.com/common/schemas/repository).
 *
 * This is a complex type.
 */
public class MetadataItemListImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements MetadataItemList
{
    private static final long serialVersionUID = 1L;
    
    public MetadataItemListImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name used to find, count, insert and remove every MetadataItem child in the store;
     * changing it changes which elements this class sees.
     */
    private static final javax.xml.namespace.QName METADATAITEM$0 = 
        new javax.xml.namespace.QName("http://www.coda.com/common/schemas/repository", "MetadataItem");
    
    
    /**
     * Gets a List of "MetadataItem" elements
     */
    @Override
    public List<MetadataItem> getMetadataItemList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Local view class that holds no copy of the elements, so size and contents come from
            // the store on each call. The inherited add(o) calls add(size(), o), so appending goes
            // through insertNewMetadataItem at the end index.
            final class MetadataItemList extends java.util.AbstractList<MetadataItem>
            {
                @Override
                public MetadataItem get(int i)
                    { return MetadataItemListImpl.this.getMetadataItemArray(i); }
                
                @Override
                public MetadataItem set(int i, MetadataItem o)
                {
                   // The old item is read first so it can be returned, and the lookup throws
                   // IndexOutOfBoundsException before anything changes when i is past the end.
                   MetadataItem old = MetadataItemListImpl.this.getMetadataItemArray(i);
                   MetadataItemListImpl.this.setMetadataItemArray(i, o);
                   return old;
                }
                
                @Override
                public void add(int i, MetadataItem o)
                    { MetadataItemListImpl.this.insertNewMetadataItem(i).set(o); }
                
                @Override
                public MetadataItem remove(int i)
                {
                   // Fetched before removal, because once removeMetadataItem(i) runs, index i
                   // names the next element or none.
                   MetadataItem old = MetadataItemListImpl.this.getMetadataItemArray(i);
                   MetadataItemListImpl.this.removeMetadataItem(i);
                   return old;
                }
                
                @Override
                public int size()
                    { return MetadataItemListImpl.this.sizeOfMetadataItemArray(); }
                
            }
            
            return new MetadataItemList();
        }
    }
    
    /**
     * Gets array of all "MetadataItem" elements
     */
    @Override
    public MetadataItem[] getMetadataItemArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<MetadataItem> targetList = new java.util.ArrayList<MetadataItem>();
            // Gathers the matching children in document order; the array is sized from that list,
            // so with no items the result is an empty array, not null.
            get_store().find_all_element_users(METADATAITEM$0, targetList);
            MetadataItem[] result = new MetadataItem[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "MetadataItem" element
     */
    @Override
    public MetadataItem getMetadataItemArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            MetadataItem target = null;
            // The store returns null when there is no i-th item, for example i = 3 when only
            // indices 0 to 2 exist, and that case becomes IndexOutOfBoundsException.
            target = (MetadataItem)get_store().find_element_user(METADATAITEM$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "MetadataItem" element
     */
    @Override
    public int sizeOfMetadataItemArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(METADATAITEM$0);
        }
    }
    
    /**
     * Sets array of all "MetadataItem" element
     */
    @Override
    public void setMetadataItemArray(MetadataItem[] metadataItemArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces the whole sequence of MetadataItem children with the array's contents
            // through the base class helper.
            arraySetterHelper(metadataItemArray, METADATAITEM$0);
        }
    }
    
    /**
     * Sets ith "MetadataItem" element
     */
    @Override
    public void setMetadataItemArray(int i, MetadataItem metadataItem)
    {
        synchronized (monitor())
        {
            check_orphaned();
            MetadataItem target = null;
            // Only an existing element can be overwritten; unlike insertNewMetadataItem this never
            // grows the sequence.
            target = (MetadataItem)get_store().find_element_user(METADATAITEM$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(metadataItem);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "MetadataItem" element
     */
    @Override
    public MetadataItem insertNewMetadataItem(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            MetadataItem target = null;
            // The new empty element takes position i, and the items after it move up by one.
            target = (MetadataItem)get_store().insert_element_user(METADATAITEM$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "MetadataItem" element
     */
    @Override
    public MetadataItem addNewMetadataItem()
    {
        synchronized (monitor())
        {
            check_orphaned();
            MetadataItem target = null;
            target = (MetadataItem)get_store().add_element_user(METADATAITEM$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "MetadataItem" element
     */
    @Override
    public void removeMetadataItem(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(METADATAITEM$0, i);
        }
    }
}
