/*
 * Backs a schema complex type whose content is a repeated ShortName child element, keeping no
 * values in fields and reading and writing those children through the XMLBeans store instead. Each
 * accessor takes the object's monitor, checks that the object is still attached to its document,
 * then asks the store to find, count, insert, append or remove children named by SHORTNAME$0. The
 * plain methods work on each element's text, while the x-prefixed ones return or copy in the typed
 * TypeShortNameB element objects. The two list methods return live views that send every list
 * operation back through these indexed methods.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction.impl;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeShortNameB;

/**
 * An XML ChkAccCodeResult(@http://www.coda.com/efinance/schemas/transaction).
 *
 * This is a complex type.
 */
public class ChkAccCodeResultImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.dorviren.clublead.gl.coda.efinance.schemas.transaction.ChkAccCodeResult
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Hands the schema type to the XMLBeans base class; no ShortName state is built here because
     * all of it lives in the store.
     */
    public ChkAccCodeResultImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Every accessor passes this namespace-qualified name to the store, so only children with
     * exactly this namespace and local name are seen or changed.
     */
    private static final javax.xml.namespace.QName SHORTNAME$0 = 
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "ShortName");
    
    
    /**
     * Gets a list of all "ShortName" elements
     */
    @Override
    public java.util.List<java.lang.String> getShortNameList()
    {
        // A live view rather than a copy: each call goes back to the store, so edits through the
        // list reach the document and children added elsewhere show up in size() and get().
        // AbstractList turns add(e) into add(size(), e), which appends here through
        // insertShortName.
        final class ShortNameList extends java.util.AbstractList<java.lang.String>
        {
            @Override
            public java.lang.String get(int i)
                { return ChkAccCodeResultImpl.this.getShortNameArray(i); }
            
            @Override
            public java.lang.String set(int i, java.lang.String o)
            {
                // The old text is read first so it can be returned, and that read throws
                // IndexOutOfBoundsException for a missing index before anything is written.
                java.lang.String old = ChkAccCodeResultImpl.this.getShortNameArray(i);
                ChkAccCodeResultImpl.this.setShortNameArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, java.lang.String o)
                { ChkAccCodeResultImpl.this.insertShortName(i, o); }
            
            @Override
            public java.lang.String remove(int i)
            {
                // Read before removing, since once the element is gone its text can no longer be
                // fetched for the return value.
                java.lang.String old = ChkAccCodeResultImpl.this.getShortNameArray(i);
                ChkAccCodeResultImpl.this.removeShortName(i);
                return old;
            }
            
            @Override
            public int size()
                { return ChkAccCodeResultImpl.this.sizeOfShortNameArray(); }
            
        }
        
        // The lock covers only the orphan check and building the view; each list call locks again
        // inside the method it delegates to, so a pair such as size() then get() is not atomic as
        // a whole.
        synchronized (monitor())
        {
            check_orphaned();
            return new ShortNameList();
        }
    }
    
    /**
     * Gets array of all "ShortName" elements
     */
    @Override
    public java.lang.String[] getShortNameArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<TypeShortNameB> targetList = new java.util.ArrayList<TypeShortNameB>();
            // The store fills targetList with every ShortName child in document order; with none
            // present the result is a zero-length array, not null.
            get_store().find_all_element_users(SHORTNAME$0, targetList);
            java.lang.String[] result = new java.lang.String[targetList.size()];
            final int len = targetList.size();
            for(int i = 0; i < len; i++ )
            {
                // Each element is read through SimpleValue for its text, so the returned array is
                // a snapshot that later document edits do not change.
                result[i] = ((org.apache.xmlbeans.SimpleValue) targetList.get(i)).getStringValue();
            }
            return result;
        }
    }
    
    /**
     * Gets ith "ShortName" element
     */
    @Override
    public java.lang.String getShortNameArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The store gives null when there is no ShortName at index i, e.g. i = 3 with three
            // children (indexes 0 to 2), and that null becomes an IndexOutOfBoundsException.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SHORTNAME$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) a list of all "ShortName" elements
     */
    @Override
    public java.util.List<TypeShortNameB> xgetShortNameList()
    {
        final class ShortNameList extends java.util.AbstractList<TypeShortNameB>
        {
            @Override
            public TypeShortNameB get(int i)
                { return ChkAccCodeResultImpl.this.xgetShortNameArray(i); }
            
            @Override
            public TypeShortNameB set(int i, TypeShortNameB o)
            {
                TypeShortNameB old = ChkAccCodeResultImpl.this.xgetShortNameArray(i);
                ChkAccCodeResultImpl.this.xsetShortNameArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, TypeShortNameB o)
                { ChkAccCodeResultImpl.this.insertNewShortName(i).set(o); }
            
            @Override
            public TypeShortNameB remove(int i)
            {
                TypeShortNameB old = ChkAccCodeResultImpl.this.xgetShortNameArray(i);
                ChkAccCodeResultImpl.this.removeShortName(i);
                return old;
            }
            
            @Override
            public int size()
                { return ChkAccCodeResultImpl.this.sizeOfShortNameArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            return new ShortNameList();
        }
    }
    
    /**
     * Gets (as xml) array of all "ShortName" elements
     */
    @Override
    public TypeShortNameB[] xgetShortNameArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<TypeShortNameB> targetList = new java.util.ArrayList<TypeShortNameB>();
            get_store().find_all_element_users(SHORTNAME$0, targetList);
            TypeShortNameB[] result = new TypeShortNameB[targetList.size()];
            // Unlike the text version, this array holds the live element objects, so changing one
            // changes the document; only which elements the array holds is fixed.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "ShortName" element
     */
    @Override
    public TypeShortNameB xgetShortNameArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TypeShortNameB target = null;
            target = (TypeShortNameB)get_store().find_element_user(SHORTNAME$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "ShortName" element
     */
    @Override
    public int sizeOfShortNameArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SHORTNAME$0);
        }
    }
    
    /**
     * Sets array of all "ShortName" element
     */
    @Override
    public void setShortNameArray(java.lang.String[] shortNameArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // arraySetterHelper replaces the whole run of ShortName children with one element per
            // array entry, in array order.
            arraySetterHelper(shortNameArray, SHORTNAME$0);
        }
    }
    
    /**
     * Sets ith "ShortName" element
     */
    @Override
    public void setShortNameArray(int i, java.lang.String shortName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // An indexed setter only overwrites an existing child; it never creates one, so an
            // index at or past the count fails instead of appending.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SHORTNAME$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(shortName);
        }
    }
    
    /**
     * Sets (as xml) array of all "ShortName" element
     */
    @Override
    public void xsetShortNameArray(TypeShortNameB[]shortNameArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(shortNameArray, SHORTNAME$0);
        }
    }
    
    /**
     * Sets (as xml) ith "ShortName" element
     */
    @Override
    public void xsetShortNameArray(int i, TypeShortNameB shortName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TypeShortNameB target = null;
            target = (TypeShortNameB)get_store().find_element_user(SHORTNAME$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // set copies the content of shortName into the element already in the document; the
            // argument itself is not attached, so later changes to it have no effect here.
            target.set(shortName);
        }
    }
    
    /**
     * Inserts the value as the ith "ShortName" element
     */
    @Override
    public void insertShortName(int i, java.lang.String shortName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = 
                (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(SHORTNAME$0, i);
            target.setStringValue(shortName);
        }
    }
    
    /**
     * Appends the value as the last "ShortName" element
     */
    @Override
    public void addShortName(java.lang.String shortName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The new element goes after the last existing ShortName, then its text is set.
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SHORTNAME$0);
            target.setStringValue(shortName);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "ShortName" element
     */
    @Override
    public TypeShortNameB insertNewShortName(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TypeShortNameB target = null;
            // The returned element is empty and already part of the document, so anything the
            // caller sets on it is stored directly.
            target = (TypeShortNameB)get_store().insert_element_user(SHORTNAME$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "ShortName" element
     */
    @Override
    public TypeShortNameB addNewShortName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TypeShortNameB target = null;
            target = (TypeShortNameB)get_store().add_element_user(SHORTNAME$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "ShortName" element
     */
    @Override
    public void removeShortName(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later children shift down by one: removing index 0 from [A, B, C] leaves [B, C],
            // with B now at index 0.
            get_store().remove_element(SHORTNAME$0, i);
        }
    }
}
