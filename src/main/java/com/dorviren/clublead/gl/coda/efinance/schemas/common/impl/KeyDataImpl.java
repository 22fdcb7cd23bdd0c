/*
 * Maps a KeyData XML complex type that holds a repeating Key child of type KeyDataElement. The Key
 * children can be read as an array snapshot, by index, or through a live List that calls back into
 * the indexed methods for each operation. Every method takes the document monitor and first checks
 * that the object is still attached. Indexed gets and sets reject positions past the end with
 * IndexOutOfBoundsException, while insertNewKey and addNewKey create empty Key elements that the
 * caller then fills in, for example through setCode.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common.impl;

/**
 * An XML KeyData(@http://www.coda.com/efinance/schemas/common).
 *
 * This is a complex type.
 */
public class KeyDataImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.dorviren.clublead.gl.coda.efinance.schemas.common.KeyData
{
    private static final long serialVersionUID = 1L;
    
    public KeyDataImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Every lookup, count, insert and removal of Key children uses this qualified name.
     */
    private static final javax.xml.namespace.QName KEY$0 = 
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/common", "Key");
    
    
    /**
     * Gets a live List view of the "Key" elements
     */
    public java.util.List<com.dorviren.clublead.gl.coda.efinance.schemas.common.KeyDataElement> getKeyList()
    {
        // The list stores nothing itself, so its size and contents always come from the current
        // Key children in the store.
        final class KeyList extends java.util.AbstractList<com.dorviren.clublead.gl.coda.efinance.schemas.common.KeyDataElement>
        {
            public com.dorviren.clublead.gl.coda.efinance.schemas.common.KeyDataElement get(int i)
            { return KeyDataImpl.this.getKeyArray(i); }

            public com.dorviren.clublead.gl.coda.efinance.schemas.common.KeyDataElement set(int i,
            		com.dorviren.clublead.gl.coda.efinance.schemas.common.KeyDataElement o)
            {
                // Reading the element first makes an out-of-range index throw before any write
                // happens.
                com.dorviren.clublead.gl.coda.efinance.schemas.common.KeyDataElement old = KeyDataImpl.this.getKeyArray(i);
                KeyDataImpl.this.setKeyArray(i, o);
                return old;
            }

            /**
             * Inserts an empty Key at i, which shifts the later keys up by one, then writes o's
             * content into it.
             */
            public void add(int i, com.dorviren.clublead.gl.coda.efinance.schemas.common.KeyDataElement o)
            { KeyDataImpl.this.insertNewKey(i).set(o); }
            public com.dorviren.clublead.gl.coda.efinance.schemas.common.KeyDataElement remove(int i)
            {
                // Because the lookup comes before removal, a bad index raises
                // IndexOutOfBoundsException from getKeyArray.
                com.dorviren.clublead.gl.coda.efinance.schemas.common.KeyDataElement old = KeyDataImpl.this.getKeyArray(i);
                KeyDataImpl.this.removeKey(i);
                return old;
            }

            public int size()
            { return KeyDataImpl.this.sizeOfKeyArray(); }

        }
        
        // The monitor is held only while the view is created; each later list call takes it again
        // through the delegated methods.
        synchronized (monitor())
        {
            check_orphaned();
            return new KeyList();
        }
    }
    
    /**
     * Gets array of all "Key" elements
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.common.KeyDataElement[] getKeyArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<com.dorviren.clublead.gl.coda.efinance.schemas.common.KeyDataElement> targetList = new java.util.ArrayList<com.dorviren.clublead.gl.coda.efinance.schemas.common.KeyDataElement>();
            // Keys are gathered in document order; with none present, the method returns an empty
            // array.
            get_store().find_all_element_users(KEY$0, targetList);
            // The array is sized to the count at this moment and does not grow or shrink with
            // later changes.
            com.dorviren.clublead.gl.coda.efinance.schemas.common.KeyDataElement[] result = new com.dorviren.clublead.gl.coda.efinance.schemas.common.KeyDataElement[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "Key" element
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.common.KeyDataElement getKeyArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.KeyDataElement target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.KeyDataElement)get_store().find_element_user(KEY$0, i);
            // For example, with one Key child, i = 1 finds nothing and throws here.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "Key" element
     */
    public int sizeOfKeyArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(KEY$0);
        }
    }
    
    /**
     * Sets array of all "Key" element
     */
    public void setKeyArray(com.dorviren.clublead.gl.coda.efinance.schemas.common.KeyDataElement[] keyArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Makes the Key children match the given array in count and content in one helper
            // call.
            arraySetterHelper(keyArray, KEY$0);
        }
    }
    
    /**
     * Sets ith "Key" element
     */
    public void setKeyArray(int i, com.dorviren.clublead.gl.coda.efinance.schemas.common.KeyDataElement key)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.KeyDataElement target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.KeyDataElement)get_store().find_element_user(KEY$0, i);
            // This setter cannot append; an index equal to the current count throws instead of
            // adding.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(key);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Key" element
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.common.KeyDataElement insertNewKey(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.KeyDataElement target = null;
            // The new element is placed before the current ith Key. With two keys, inserting at 2
            // behaves like addNewKey.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.KeyDataElement)get_store().insert_element_user(KEY$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Key" element
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.common.KeyDataElement addNewKey()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.KeyDataElement target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.KeyDataElement)get_store().add_element_user(KEY$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "Key" element
     */
    public void removeKey(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Keys after i shift down, so removing index 0 twice removes the first two original
            // keys.
            get_store().remove_element(KEY$0, i);
        }
    }
}
