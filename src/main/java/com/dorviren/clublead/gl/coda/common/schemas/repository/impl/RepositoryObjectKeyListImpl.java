/*
 * Exposes the repeated children named RepositoryObject of an XML complex type, each handled as a
 * RepositoryObjectKey, through an array, indexed accessors and a live java.util.List. No element
 * data is held in fields. Every method takes the store's monitor lock, checks that the object is
 * still attached, and then reads or edits the XmlBeans store. The List view forwards each of its
 * operations to the indexed methods, so edits through either path show up in the other. Bad
 * indexes surface as IndexOutOfBoundsException from those lookups.
 */
package com.dorviren.clublead.gl.coda.common.schemas.repository.impl;

import com.dorviren.clublead.gl.coda.common.schemas.repository.RepositoryObjectKey;
import com.dorviren.clublead.gl.coda.common.schemas.repository.RepositoryObjectKeyList;

import java.util.List;

/**
 * An XML RepositoryObjectKeyList(@http://www.coda.com/common/schemas/repository).
 *
 * This is a complex type.
 */
public class RepositoryObjectKeyListImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements RepositoryObjectKeyList
{
    private static final long serialVersionUID = 1L;
    
    public RepositoryObjectKeyListImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Elements are matched by the name RepositoryObject, yet each is cast to RepositoryObjectKey,
     * so the Java type, not the element name, decides which accessors an entry offers.
     */
    private static final javax.xml.namespace.QName REPOSITORYOBJECT$0 = 
        new javax.xml.namespace.QName("http://www.coda.com/common/schemas/repository", "RepositoryObject");
    
    
    /**
     * Gets a List of "RepositoryObject" elements
     */
    @Override
    public List<RepositoryObjectKey> getRepositoryObjectList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // View class with no storage of its own: size() and get() ask the store each time. The
            // inherited add(o) becomes add(size(), o), which appends through
            // insertNewRepositoryObject.
            final class RepositoryObjectList extends java.util.AbstractList<RepositoryObjectKey>
            {
                @Override
                public RepositoryObjectKey get(int i)
                    { return RepositoryObjectKeyListImpl.this.getRepositoryObjectArray(i); }
                
                @Override
                public RepositoryObjectKey set(int i, RepositoryObjectKey o)
                {
                   // The old key is read before the overwrite so it can be returned; an index past
                   // the end throws here and leaves the list unchanged.
                   RepositoryObjectKey old = RepositoryObjectKeyListImpl.this.getRepositoryObjectArray(i);
                   RepositoryObjectKeyListImpl.this.setRepositoryObjectArray(i, o);
                   return old;
                }
                
                @Override
                public void add(int i, RepositoryObjectKey o)
                    { RepositoryObjectKeyListImpl.this.insertNewRepositoryObject(i).set(o); }
                
                @Override
                public RepositoryObjectKey remove(int i)
                {
                   // Read before removal, because afterwards index i refers to the following key
                   // or to none.
                   RepositoryObjectKey old = RepositoryObjectKeyListImpl.this.getRepositoryObjectArray(i);
                   RepositoryObjectKeyListImpl.this.removeRepositoryObject(i);
                   return old;
                }
                
                @Override
                public int size()
                    { return RepositoryObjectKeyListImpl.this.sizeOfRepositoryObjectArray(); }
                
            }
            
            return new RepositoryObjectList();
        }
    }
    
    /**
     * Gets array of all "RepositoryObject" elements
     */
    @Override
    public RepositoryObjectKey[] getRepositoryObjectArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<RepositoryObjectKey> targetList = new java.util.ArrayList<RepositoryObjectKey>();
            // Collects every matching child in document order; with none, the result is a
            // zero-length array rather than null.
            get_store().find_all_element_users(REPOSITORYOBJECT$0, targetList);
            RepositoryObjectKey[] result = new RepositoryObjectKey[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "RepositoryObject" element
     */
    @Override
    public RepositoryObjectKey getRepositoryObjectArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            RepositoryObjectKey target = null;
            // Null from the store means index i is out of range; with 2 keys, i = 2 gives null and
            // so IndexOutOfBoundsException.
            target = (RepositoryObjectKey)get_store().find_element_user(REPOSITORYOBJECT$0, i);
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
    public void setRepositoryObjectArray(RepositoryObjectKey[] repositoryObjectArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces the entire sequence of RepositoryObject children with the array's contents
            // through the base class helper.
            arraySetterHelper(repositoryObjectArray, REPOSITORYOBJECT$0);
        }
    }
    
    /**
     * Sets ith "RepositoryObject" element
     */
    @Override
    public void setRepositoryObjectArray(int i, RepositoryObjectKey repositoryObject)
    {
        synchronized (monitor())
        {
            check_orphaned();
            RepositoryObjectKey target = null;
            // Overwrites only an existing key; this never appends, even at i equal to the current
            // count.
            target = (RepositoryObjectKey)get_store().find_element_user(REPOSITORYOBJECT$0, i);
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
    public RepositoryObjectKey insertNewRepositoryObject(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            RepositoryObjectKey target = null;
            // The new empty key is placed at position i and the entries after it shift up.
            target = (RepositoryObjectKey)get_store().insert_element_user(REPOSITORYOBJECT$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "RepositoryObject" element
     */
    @Override
    public RepositoryObjectKey addNewRepositoryObject()
    {
        synchronized (monitor())
        {
            check_orphaned();
            RepositoryObjectKey target = null;
            // Always appends after the last existing key, whatever the current count.
            target = (RepositoryObjectKey)get_store().add_element_user(REPOSITORYOBJECT$0);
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
            // Later keys shift down one index after the removal.
            get_store().remove_element(REPOSITORYOBJECT$0, i);
        }
    }
}
