/*
 * XML Type:  RemittanceInformation16
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.08
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceInformation16
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.impl;
/**
 * An XML RemittanceInformation16(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.08).
 *
 * This is a complex type.
 */
public class RemittanceInformation16Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceInformation16
{
    /**
     * Fixed serialization version for this value class.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type passed here is handed straight to the base class, which uses it to type the
     * element content held by this instance.
     */
    public RemittanceInformation16Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the Ustrd child, in the camt.053.001.08 namespace. Every Ustrd lookup,
     * count, insert and removal in this class keys on this name, so indexes count only Ustrd
     * children and ignore any Strd siblings.
     */
    private static final javax.xml.namespace.QName USTRD$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "Ustrd");
    /**
     * Qualified name of the Strd child. Strd indexes are kept separately from Ustrd indexes: with
     * two Ustrd and one Strd present, the Strd is at index 0, not 2.
     */
    private static final javax.xml.namespace.QName STRD$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "Strd");
    
    
    /**
     * Gets a List of "Ustrd" elements
     */
    public java.util.List<java.lang.String> getUstrdList()
    {
        // A live view rather than a copy. Every list operation calls back into this object's
        // per-index methods, so the view always reflects the current XML, and each call takes the
        // monitor on its own.
        final class UstrdList extends java.util.AbstractList<java.lang.String>
        {
            @Override
            public java.lang.String get(int i)
                { return RemittanceInformation16Impl.this.getUstrdArray(i); }
            
            /**
             * The old string is read before the overwrite so it can be returned. An index with no
             * element fails in getUstrdArray with IndexOutOfBoundsException before anything is
             * changed.
             */
            @Override
            public java.lang.String set(int i, java.lang.String o)
            {
                java.lang.String old = RemittanceInformation16Impl.this.getUstrdArray(i);
                RemittanceInformation16Impl.this.setUstrdArray(i, o);
                return old;
            }
            
            /**
             * Delegates to insertUstrd, so add(size(), s) appends and later elements shift up by
             * one.
             */
            @Override
            public void add(int i, java.lang.String o)
                { RemittanceInformation16Impl.this.insertUstrd(i, o); }
            
            /**
             * Example with three Ustrd values: remove(1) returns the second string, size drops
             * from 3 to 2, and the former index 2 becomes index 1.
             */
            @Override
            public java.lang.String remove(int i)
            {
                java.lang.String old = RemittanceInformation16Impl.this.getUstrdArray(i);
                RemittanceInformation16Impl.this.removeUstrd(i);
                return old;
            }
            
            /**
             * Counts the Ustrd elements in the store on every call, so the list's iterator stops
             * correctly even if elements are added or removed between calls.
             */
            @Override
            public int size()
                { return RemittanceInformation16Impl.this.sizeOfUstrdArray(); }
            
        }
        
        // The monitor is held only while the view is created. check_orphaned fails here if this
        // object is no longer attached to its XML store.
        synchronized (monitor())
        {
            check_orphaned();
            return new UstrdList();
        }
    }
    
    /**
     * Gets array of all "Ustrd" elements
     * @deprecated
     */
    @Deprecated
    public java.lang.String[] getUstrdArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Gathers every Ustrd element object in document order and copies out each string
            // value. The returned array is a snapshot: editing it does not change the XML.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max140Text> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max140Text>();
            get_store().find_all_element_users(USTRD$0, targetList);
            java.lang.String[] result = new java.lang.String[targetList.size()];
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }
    
    /**
     * Gets ith "Ustrd" element
     */
    public java.lang.String getUstrdArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // A null result means there is no Ustrd at index i. Example: with two elements, i = 2
            // gets null and ends in IndexOutOfBoundsException.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(USTRD$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) a List of "Ustrd" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max140Text> xgetUstrdList()
    {
        // Same live-view pattern as getUstrdList, but it exposes the typed Max140Text element
        // objects instead of their string values.
        final class UstrdList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max140Text>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max140Text get(int i)
                { return RemittanceInformation16Impl.this.xgetUstrdArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max140Text set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max140Text o)
            {
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max140Text old = RemittanceInformation16Impl.this.xgetUstrdArray(i);
                RemittanceInformation16Impl.this.xsetUstrdArray(i, o);
                return old;
            }
            
            /**
             * Inserts a new empty element at i and then copies o's content into it. The list
             * therefore holds a new node, not o itself.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max140Text o)
                { RemittanceInformation16Impl.this.insertNewUstrd(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max140Text remove(int i)
            {
                // The element object is read before it is removed so that it can be returned.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max140Text old = RemittanceInformation16Impl.this.xgetUstrdArray(i);
                RemittanceInformation16Impl.this.removeUstrd(i);
                return old;
            }
            
            @Override
            public int size()
                { return RemittanceInformation16Impl.this.sizeOfUstrdArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            return new UstrdList();
        }
    }
    
    /**
     * Gets array of all "Ustrd" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max140Text[] xgetUstrdArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The array is new, but its entries are the element objects held in the store.
            // Changing an entry's value changes the XML, while replacing an array slot does not.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max140Text> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max140Text>();
            get_store().find_all_element_users(USTRD$0, targetList);
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max140Text[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max140Text[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "Ustrd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max140Text xgetUstrdArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max140Text target = null;
            // Returns the stored element object itself, so later set calls on it write through to
            // the document.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max140Text)get_store().find_element_user(USTRD$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "Ustrd" element
     */
    public int sizeOfUstrdArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only children with the Ustrd name. The result is 0 when none exist.
            return get_store().count_elements(USTRD$0);
        }
    }
    
    /**
     * Sets array of all "Ustrd" element
     */
    public void setUstrdArray(java.lang.String[] ustrdArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces the whole Ustrd sequence with the array's values, in array order, while
            // holding the monitor.
            arraySetterHelper(ustrdArray, USTRD$0);
        }
    }
    
    /**
     * Sets ith "Ustrd" element
     */
    public void setUstrdArray(int i, java.lang.String ustrd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Only existing positions can be overwritten. Use insertUstrd or addUstrd to grow the
            // sequence.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(USTRD$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(ustrd);
        }
    }
    
    /**
     * Sets (as xml) array of all "Ustrd" element
     */
    public void xsetUstrdArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max140Text[]ustrdArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Typed counterpart of the String array setter, with the same whole-sequence
            // replacement under the monitor.
            arraySetterHelper(ustrdArray, USTRD$0);
        }
    }
    
    /**
     * Sets (as xml) ith "Ustrd" element
     */
    public void xsetUstrdArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max140Text ustrd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max140Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max140Text)get_store().find_element_user(USTRD$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Copies the value of ustrd into the existing element rather than storing the passed
            // object.
            target.set(ustrd);
        }
    }
    
    /**
     * Inserts the value as the ith "Ustrd" element
     */
    public void insertUstrd(int i, java.lang.String ustrd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // A new element is created at position i, and the elements from i onward move up by
            // one before the string is written into it.
            org.apache.xmlbeans.SimpleValue target = 
                (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(USTRD$0, i);
            target.setStringValue(ustrd);
        }
    }
    
    /**
     * Appends the value as the last "Ustrd" element
     */
    public void addUstrd(java.lang.String ustrd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Appends after the last existing Ustrd and then writes the string. Example: with two
            // present, the new value becomes index 2.
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(USTRD$0);
            target.setStringValue(ustrd);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Ustrd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max140Text insertNewUstrd(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max140Text target = null;
            // The returned element is empty and already part of the document. Callers fill it in
            // through its own setters.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max140Text)get_store().insert_element_user(USTRD$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Ustrd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max140Text addNewUstrd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max140Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max140Text)get_store().add_element_user(USTRD$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "Ustrd" element
     */
    public void removeUstrd(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removal shifts every later Ustrd down by one index.
            get_store().remove_element(USTRD$0, i);
        }
    }
    
    /**
     * Gets a List of "Strd" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.StructuredRemittanceInformation16> getStrdList()
    {
        // Live view over the Strd children. It works the same way as the Ustrd views: each
        // operation goes through this object's per-index methods.
        final class StrdList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.StructuredRemittanceInformation16>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.StructuredRemittanceInformation16 get(int i)
                { return RemittanceInformation16Impl.this.getStrdArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.StructuredRemittanceInformation16 set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.StructuredRemittanceInformation16 o)
            {
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.StructuredRemittanceInformation16 old = RemittanceInformation16Impl.this.getStrdArray(i);
                RemittanceInformation16Impl.this.setStrdArray(i, o);
                return old;
            }
            
            /**
             * The new Strd node receives a copy of o's content, so later changes to o do not reach
             * the document.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.StructuredRemittanceInformation16 o)
                { RemittanceInformation16Impl.this.insertNewStrd(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.StructuredRemittanceInformation16 remove(int i)
            {
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.StructuredRemittanceInformation16 old = RemittanceInformation16Impl.this.getStrdArray(i);
                RemittanceInformation16Impl.this.removeStrd(i);
                return old;
            }
            
            @Override
            public int size()
                { return RemittanceInformation16Impl.this.sizeOfStrdArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            return new StrdList();
        }
    }
    
    /**
     * Gets array of all "Strd" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.StructuredRemittanceInformation16[] getStrdArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.StructuredRemittanceInformation16> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.StructuredRemittanceInformation16>();
            // The result array holds the stored Strd element objects in document order.
            get_store().find_all_element_users(STRD$2, targetList);
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.StructuredRemittanceInformation16[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.StructuredRemittanceInformation16[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "Strd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.StructuredRemittanceInformation16 getStrdArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.StructuredRemittanceInformation16 target = null;
            // A null result means i is not below the current Strd count, and an
            // IndexOutOfBoundsException is thrown.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.StructuredRemittanceInformation16)get_store().find_element_user(STRD$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "Strd" element
     */
    public int sizeOfStrdArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The Strd count is independent of how many Ustrd elements exist.
            return get_store().count_elements(STRD$2);
        }
    }
    
    /**
     * Sets array of all "Strd" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setStrdArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.StructuredRemittanceInformation16[] strdArray)
    {
        // This setter does not take the monitor itself. It checks attachment and then lets the
        // base-class helper rebuild the Strd sequence from the array.
        check_orphaned();
        arraySetterHelper(strdArray, STRD$2);
    }
    
    /**
     * Sets ith "Strd" element
     */
    public void setStrdArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.StructuredRemittanceInformation16 strd)
    {
        // The base-class helper does the array-item write at index i, keyed by the Strd name. No
        // monitor is taken in this method.
        generatedSetterHelperImpl(strd, STRD$2, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Strd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.StructuredRemittanceInformation16 insertNewStrd(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.StructuredRemittanceInformation16 target = null;
            // Inserts an empty Strd at i, pushing the existing entries from i onward up by one.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.StructuredRemittanceInformation16)get_store().insert_element_user(STRD$2, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Strd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.StructuredRemittanceInformation16 addNewStrd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.StructuredRemittanceInformation16 target = null;
            // Appends an empty Strd after the last one and returns it for the caller to populate.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.StructuredRemittanceInformation16)get_store().add_element_user(STRD$2);
            return target;
        }
    }
    
    /**
     * Removes the ith "Strd" element
     */
    public void removeStrd(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later Strd entries move down one index after the removal.
            get_store().remove_element(STRD$2, i);
        }
    }
}
