/*
 * Exposes the repeated RepositoryObject children of an XML complex type as an array, indexed
 * accessors and a live java.util.List, with all data kept in the XmlBeans store rather than in
 * fields. Each method locks the store's monitor and confirms that the object is still attached
 * before it reads or edits the store. The List returned by getRepositoryObjectList is a
 * pass-through view: its get, set, add, remove and size calls use the indexed methods. A change
 * made through the view or through the arrays is visible to the other at once.
 */
package com.dorviren.clublead.gl.coda.common.schemas.repository.impl;

import com.dorviren.clublead.gl.coda.common.schemas.repository.RepositoryObject;
import com.dorviren.clublead.gl.coda.common.schemas.repository.RepositoryObjectList;

import java.util.List;

/**
 * An XML RepositoryObjectList(@http://www.coda.com/common/schemas/repository).
 *
 * This is a complex type.
 */
public class RepositoryObjectListImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements RepositoryObjectList
{
    private static final long serialVersionUID = 1L;
    
    public RepositoryObjectListImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name that picks out which children count as entries for every lookup, insert and
     * removal in this class.
     */
    private static final javax.xml.namespace.QName REPOSITORYOBJECT$0 = 
        new javax.xml.namespace.QName("http://www.coda.com/common/schemas/repository", "RepositoryObject");
    
    
    /**
     * Gets a List of "RepositoryObject" elements
     */
    @Override
    public List<RepositoryObject> getRepositoryObjectList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Holds no elements itself, so its size and contents track the store on every call.
            // Its inherited add(o) calls add(size(), o), which appends through
            // insertNewRepositoryObject.
            final class RepositoryObjectList extends java.util.AbstractList<RepositoryObject>
            {
                @Override
                public RepositoryObject get(int i)
                    { return RepositoryObjectListImpl.this.getRepositoryObjectArray(i); }
                
                @Override
                public RepositoryObject set(int i, RepositoryObject o)
                {
                   // Captures the current entry before replacing it so it can be returned; an
                   // out-of-range i throws here before any change.
                   RepositoryObject old = RepositoryObjectListImpl.this.getRepositoryObjectArray(i);
                   RepositoryObjectListImpl.this.setRepositoryObjectArray(i, o);
                   return old;
                }
                
                @Override
                public void add(int i, RepositoryObject o)
                    { RepositoryObjectListImpl.this.insertNewRepositoryObject(i).set(o); }
                
                @Override
                public RepositoryObject remove(int i)
                {
                   // Looked up first, since once the removal runs, index i points at the next
                   // entry or past the end.
                   RepositoryObject old = RepositoryObjectListImpl.this.getRepositoryObjectArray(i);
                   RepositoryObjectListImpl.this.removeRepositoryObject(i);
                   return old;
                }
                
                @Override
                public int size()
                    { return RepositoryObjectListImpl.this.sizeOfRepositoryObjectArray(); }
                
            }
            
            return new RepositoryObjectList();
        }
    }
    
    /**
     * Gets array of all "RepositoryObject" elements
     */
    @Override
    public RepositoryObject[] getRepositoryObjectArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<RepositoryObject> targetList = new java.util.ArrayList<RepositoryObject>();
            // Fills the list with matching children in document order; the array takes that list's
            // size, so it is empty, not null, when there are none.
            get_store().find_all_element_users(REPOSITORYOBJECT$0, targetList);
            RepositoryObject[] result = new RepositoryObject[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "RepositoryObject" element
     */
    @Override
    public RepositoryObject getRepositoryObjectArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            RepositoryObject target = null;
            // The store gives null for a missing index; for example, with 4 entries, i = 4 returns
            // null and this throws IndexOutOfBoundsException.
            target = (RepositoryObject)get_store().find_element_user(REPOSITORYOBJECT$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "RepositoryObject" element
     */
    @Override
    public int sizeOfRepositoryObjectArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(REPOSITORYOBJECT$0);
        }
    }
    
    /**
     * Sets array of all "RepositoryObject" element
     */
    @Override
    public void setRepositoryObjectArray(RepositoryObject[] repositoryObjectArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Swaps in the array's contents as the complete set of RepositoryObject children
            // through the base class helper.
            arraySetterHelper(repositoryObjectArray, REPOSITORYOBJECT$0);
        }
    }
    
    /**
     * Sets ith "RepositoryObject" element
     */
    @Override
    public void setRepositoryObjectArray(int i, RepositoryObject repositoryObject)
    {
        synchronized (monitor())
        {
            check_orphaned();
            RepositoryObject target = null;
            // Writes only into an entry that already exists; growing the sequence needs
            // insertNewRepositoryObject or addNewRepositoryObject.
            target = (RepositoryObject)get_store().find_element_user(REPOSITORYOBJECT$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(repositoryObject);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "RepositoryObject" element
     */
    @Override
    public RepositoryObject insertNewRepositoryObject(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            RepositoryObject target = null;
            // The new empty entry lands at index i and pushes later entries up by one.
            target = (RepositoryObject)get_store().insert_element_user(REPOSITORYOBJECT$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "RepositoryObject" element
     */
    @Override
    public RepositoryObject addNewRepositoryObject()
    {
        synchronized (monitor())
        {
            check_orphaned();
            RepositoryObject target = null;
            target = (RepositoryObject)get_store().add_element_user(REPOSITORYOBJECT$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "RepositoryObject" element
     */
    @Override
    public void removeRepositoryObject(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Entries after i move down by one index.
            get_store().remove_element(REPOSITORYOBJECT$0, i);
        }
    }
}
