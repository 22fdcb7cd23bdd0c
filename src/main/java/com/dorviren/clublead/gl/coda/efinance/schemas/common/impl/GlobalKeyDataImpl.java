/*
 * Maps a GlobalKeyData XML complex type that holds a repeating GlobalKey child. The children are
 * reachable as a copied array, by index, or through a live List view that delegates each call to
 * those indexed methods. All access takes the document monitor and first checks that this object
 * is still attached. Reading or replacing past the last child throws IndexOutOfBoundsException,
 * while insertNewGlobalKey and addNewGlobalKey create empty GlobalKey children for the caller to
 * populate.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common.impl;

/**
 * An XML GlobalKeyData(@http://www.coda.com/efinance/schemas/common).
 *
 * This is a complex type.
 */
public class GlobalKeyDataImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.dorviren.clublead.gl.coda.efinance.schemas.common.GlobalKeyData
{
    private static final long serialVersionUID = 1L;
    
    public GlobalKeyDataImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * This single qualified name selects the GlobalKey children for every lookup, count, insert
     * and removal below.
     */
    private static final javax.xml.namespace.QName GLOBALKEY$0 = 
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/common", "GlobalKey");
    
    
    /**
     * Gets a live List view of the "GlobalKey" elements
     */
    public java.util.List<com.dorviren.clublead.gl.coda.efinance.schemas.common.GlobalKey> getGlobalKeyList()
    {
        // The view keeps no copy of its own, so every call reads the store afresh. Changes made
        // through the array methods show up in it at once.
        final class GlobalKeyList extends java.util.AbstractList<com.dorviren.clublead.gl.coda.efinance.schemas.common.GlobalKey>
        {
            public com.dorviren.clublead.gl.coda.efinance.schemas.common.GlobalKey get(int i)
            { return GlobalKeyDataImpl.this.getGlobalKeyArray(i); }

            public com.dorviren.clublead.gl.coda.efinance.schemas.common.GlobalKey set(int i,
            		com.dorviren.clublead.gl.coda.efinance.schemas.common.GlobalKey o)
            {
                // The lookup throws for an index that does not exist, so no write is attempted.
                com.dorviren.clublead.gl.coda.efinance.schemas.common.GlobalKey old = GlobalKeyDataImpl.this.getGlobalKeyArray(i);
                GlobalKeyDataImpl.this.setGlobalKeyArray(i, o);
                return old;
            }

            /**
             * Delegates to an insert at position i that shifts later children up, then writes the
             * given key's content into the new element.
             */
            public void add(int i, com.dorviren.clublead.gl.coda.efinance.schemas.common.GlobalKey o)
            { GlobalKeyDataImpl.this.insertNewGlobalKey(i).set(o); }
            public com.dorviren.clublead.gl.coda.efinance.schemas.common.GlobalKey remove(int i)
            {
                // The lookup runs before removal, so an invalid index fails with
                // IndexOutOfBoundsException.
                com.dorviren.clublead.gl.coda.efinance.schemas.common.GlobalKey old = GlobalKeyDataImpl.this.getGlobalKeyArray(i);
                GlobalKeyDataImpl.this.removeGlobalKey(i);
                return old;
            }

            public int size()
            { return GlobalKeyDataImpl.this.sizeOfGlobalKeyArray(); }

        }
        
        // The lock covers only creating the view; each later list operation locks again through
        // the accessor it calls.
        synchronized (monitor())
        {
            check_orphaned();
            return new GlobalKeyList();
        }
    }
    
    /**
     * Gets array of all "GlobalKey" elements
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.common.GlobalKey[] getGlobalKeyArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<com.dorviren.clublead.gl.coda.efinance.schemas.common.GlobalKey> targetList = new java.util.ArrayList<com.dorviren.clublead.gl.coda.efinance.schemas.common.GlobalKey>();
            // Children are collected in document order. When there are none, the method returns a
            // zero-length array.
            get_store().find_all_element_users(GLOBALKEY$0, targetList);
            // The array is a snapshot of the current count, so adding or removing children
            // afterwards does not resize it.
            com.dorviren.clublead.gl.coda.efinance.schemas.common.GlobalKey[] result = new com.dorviren.clublead.gl.coda.efinance.schemas.common.GlobalKey[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "GlobalKey" element
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.common.GlobalKey getGlobalKeyArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.GlobalKey target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.GlobalKey)get_store().find_element_user(GLOBALKEY$0, i);
            if (target == null)
            {
                // A null from the store means i is past the last GlobalKey. For example, i = 3
                // with three children reaches this throw.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "GlobalKey" element
     */
    public int sizeOfGlobalKeyArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(GLOBALKEY$0);
        }
    }
    
    /**
     * Sets array of all "GlobalKey" element
     */
    public void setGlobalKeyArray(com.dorviren.clublead.gl.coda.efinance.schemas.common.GlobalKey[] globalKeyArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The helper brings the set of GlobalKey children into line with the array, replacing
            // the previous content in a single step.
            arraySetterHelper(globalKeyArray, GLOBALKEY$0);
        }
    }
    
    /**
     * Sets ith "GlobalKey" element
     */
    public void setGlobalKeyArray(int i, com.dorviren.clublead.gl.coda.efinance.schemas.common.GlobalKey globalKey)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.GlobalKey target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.GlobalKey)get_store().find_element_user(GLOBALKEY$0, i);
            // Only existing positions can be replaced here; appending needs addNewGlobalKey.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(globalKey);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "GlobalKey" element
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.common.GlobalKey insertNewGlobalKey(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.GlobalKey target = null;
            // The new empty child goes in front of the current ith child. For example, inserting
            // at 0 makes it the first GlobalKey.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.GlobalKey)get_store().insert_element_user(GLOBALKEY$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "GlobalKey" element
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.common.GlobalKey addNewGlobalKey()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.GlobalKey target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.GlobalKey)get_store().add_element_user(GLOBALKEY$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "GlobalKey" element
     */
    public void removeGlobalKey(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The children after i move down by one position.
            get_store().remove_element(GLOBALKEY$0, i);
        }
    }
}
