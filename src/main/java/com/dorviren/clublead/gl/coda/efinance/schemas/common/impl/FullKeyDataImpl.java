/*
 * Maps a FullKeyData XML complex type whose content is a repeating FullKey child of type
 * FullKeyDataElement. The type offers two views of those children. The array getter copies them
 * into a fixed snapshot. The list getter returns a live view, and each of its calls goes back
 * through the indexed accessors below. Every accessor locks the shared document monitor and checks
 * that the object is still attached before it touches the store. Index-based reads and writes
 * throw IndexOutOfBoundsException past the last element, while insert and add create new empty
 * children that the caller then fills.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common.impl;

/**
 * An XML FullKeyData(@http://www.coda.com/efinance/schemas/common).
 *
 * This is a complex type.
 */
public class FullKeyDataImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.dorviren.clublead.gl.coda.efinance.schemas.common.FullKeyData
{
    private static final long serialVersionUID = 1L;
    
    public FullKeyDataImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Every accessor here looks up, counts, inserts and removes FullKey children by this qualified
     * name.
     */
    private static final javax.xml.namespace.QName FULLKEY$0 = 
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/common", "FullKey");
    
    
    /**
     * Gets a live List view of the "FullKey" elements
     */
    public java.util.List<com.dorviren.clublead.gl.coda.efinance.schemas.common.FullKeyDataElement> getFullKeyList()
    {
        // Holds no state of its own, so the list always reflects the current store. For example,
        // after addNewFullKey, size() on a list obtained earlier already counts the new element.
        final class FullKeyList extends java.util.AbstractList<com.dorviren.clublead.gl.coda.efinance.schemas.common.FullKeyDataElement>
        {
            public com.dorviren.clublead.gl.coda.efinance.schemas.common.FullKeyDataElement get(int i)
            { return FullKeyDataImpl.this.getFullKeyArray(i); }

            public com.dorviren.clublead.gl.coda.efinance.schemas.common.FullKeyDataElement set(int i,
            		com.dorviren.clublead.gl.coda.efinance.schemas.common.FullKeyDataElement o)
            {
                // The element is read first, so an index at or past the end throws before anything
                // is written.
                com.dorviren.clublead.gl.coda.efinance.schemas.common.FullKeyDataElement old = FullKeyDataImpl.this.getFullKeyArray(i);
                FullKeyDataImpl.this.setFullKeyArray(i, o);
                return old;
            }

            /**
             * A new empty child is inserted at i, shifting later ones up, and the argument's
             * content is then written into it.
             */
            public void add(int i, com.dorviren.clublead.gl.coda.efinance.schemas.common.FullKeyDataElement o)
            { FullKeyDataImpl.this.insertNewFullKey(i).set(o); }
            public com.dorviren.clublead.gl.coda.efinance.schemas.common.FullKeyDataElement remove(int i)
            {
                // The lookup comes before removal, so a bad index throws IndexOutOfBoundsException
                // from getFullKeyArray instead of reaching the store.
                com.dorviren.clublead.gl.coda.efinance.schemas.common.FullKeyDataElement old = FullKeyDataImpl.this.getFullKeyArray(i);
                FullKeyDataImpl.this.removeFullKey(i);
                return old;
            }

            public int size()
            { return FullKeyDataImpl.this.sizeOfFullKeyArray(); }

        }
        
        // Only the check that the object is attached runs under the lock; each later list call
        // takes the monitor again through the methods it delegates to.
        synchronized (monitor())
        {
            check_orphaned();
            return new FullKeyList();
        }
    }
    
    /**
     * Gets array of all "FullKey" elements
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.common.FullKeyDataElement[] getFullKeyArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<com.dorviren.clublead.gl.coda.efinance.schemas.common.FullKeyDataElement> targetList = new java.util.ArrayList<com.dorviren.clublead.gl.coda.efinance.schemas.common.FullKeyDataElement>();
            // The store fills the list in document order; with no FullKey children the result is
            // an empty array, not null.
            get_store().find_all_element_users(FULLKEY$0, targetList);
            // The array is sized exactly to the list, so toArray fills it in place. Later inserts
            // or removals do not change its length.
            com.dorviren.clublead.gl.coda.efinance.schemas.common.FullKeyDataElement[] result = new com.dorviren.clublead.gl.coda.efinance.schemas.common.FullKeyDataElement[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "FullKey" element
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.common.FullKeyDataElement getFullKeyArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.FullKeyDataElement target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.FullKeyDataElement)get_store().find_element_user(FULLKEY$0, i);
            // The store returns null for a missing index. With two FullKey children, i = 2 lands
            // here and throws.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "FullKey" element
     */
    public int sizeOfFullKeyArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(FULLKEY$0);
        }
    }
    
    /**
     * Sets array of all "FullKey" element
     */
    public void setFullKeyArray(com.dorviren.clublead.gl.coda.efinance.schemas.common.FullKeyDataElement[] fullKeyArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The helper makes the FullKey children match the given array in count and content in
            // one call.
            arraySetterHelper(fullKeyArray, FULLKEY$0);
        }
    }
    
    /**
     * Sets ith "FullKey" element
     */
    public void setFullKeyArray(int i, com.dorviren.clublead.gl.coda.efinance.schemas.common.FullKeyDataElement fullKey)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.FullKeyDataElement target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.FullKeyDataElement)get_store().find_element_user(FULLKEY$0, i);
            // This setter only replaces an existing element and never appends. To grow the
            // sequence, use insertNewFullKey or addNewFullKey.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(fullKey);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "FullKey" element
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.common.FullKeyDataElement insertNewFullKey(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.FullKeyDataElement target = null;
            // Inserting at i puts the new element before the current ith one. With three children,
            // inserting at 1 moves the old 1 and 2 to 2 and 3.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.FullKeyDataElement)get_store().insert_element_user(FULLKEY$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "FullKey" element
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.common.FullKeyDataElement addNewFullKey()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.FullKeyDataElement target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.FullKeyDataElement)get_store().add_element_user(FULLKEY$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "FullKey" element
     */
    public void removeFullKey(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later FullKey children shift down by one. The element at i + 1 becomes the element
            // at i.
            get_store().remove_element(FULLKEY$0, i);
        }
    }
}
