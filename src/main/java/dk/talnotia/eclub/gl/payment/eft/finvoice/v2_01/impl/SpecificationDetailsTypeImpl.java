/*
 * XML Type:  SpecificationDetailsType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SpecificationDetailsType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.impl;
/**
 * An XML SpecificationDetailsType(@).
 *
 * This is a complex type.
 */
public class SpecificationDetailsTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SpecificationDetailsType
{
    /**
     * Serialization version tag required because the base value class is serializable; it is never
     * read by the code here.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type is passed straight to the base class, which ties this instance to its XML
     * type. Instances are built by the binding runtime rather than by hand.
     */
    public SpecificationDetailsTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Element name used as the key for every lookup, count, insert and removal on the repeating
     * free-text children, so all those methods see the same sequence of elements.
     */
    private static final javax.xml.namespace.QName SPECIFICATIONFREETEXT$0 = 
        new javax.xml.namespace.QName("", "SpecificationFreeText");
    /**
     * Element name for the optional single child; its accessors always address position 0 under
     * this name.
     */
    private static final javax.xml.namespace.QName EXTERNALSPECIFICATIONDETAILS$2 = 
        new javax.xml.namespace.QName("", "ExternalSpecificationDetails");
    
    
    /**
     * Gets a List of "SpecificationFreeText" elements
     */
    public java.util.List<java.lang.String> getSpecificationFreeTextList()
    {
        // Live view with no storage of its own: each call goes back to the enclosing object's
        // accessors, so changes made through the list and through the array methods are seen by
        // each other. It is created anew on every call of the outer method.
        final class SpecificationFreeTextList extends java.util.AbstractList<java.lang.String>
        {
            /**
             * Delegates to the indexed getter, so an index past the end raises
             * IndexOutOfBoundsException rather than returning null.
             */
            @Override
            public java.lang.String get(int i)
                { return SpecificationDetailsTypeImpl.this.getSpecificationFreeTextArray(i); }
            
            /**
             * The old text is read before the write because afterwards the same element holds the
             * new text; the setter never creates elements, so set only works on existing
             * positions.
             */
            @Override
            public java.lang.String set(int i, java.lang.String o)
            {
                java.lang.String old = SpecificationDetailsTypeImpl.this.getSpecificationFreeTextArray(i);
                SpecificationDetailsTypeImpl.this.setSpecificationFreeTextArray(i, o);
                return old;
            }
            
            /**
             * Inserting at index i shifts later elements up by one; for example, with two
             * elements, add(0, "x") makes "x" first and size 3.
             */
            @Override
            public void add(int i, java.lang.String o)
                { SpecificationDetailsTypeImpl.this.insertSpecificationFreeText(i, o); }
            
            /**
             * The value is captured before removal because afterwards index i refers to the next
             * element. For example, removing index 1 of three returns the second text, and size
             * drops to 2.
             */
            @Override
            public java.lang.String remove(int i)
            {
                java.lang.String old = SpecificationDetailsTypeImpl.this.getSpecificationFreeTextArray(i);
                SpecificationDetailsTypeImpl.this.removeSpecificationFreeText(i);
                return old;
            }
            
            /**
             * Size is counted in the store on each call, so AbstractList's iterators and bounds
             * follow the current XML content.
             */
            @Override
            public int size()
                { return SpecificationDetailsTypeImpl.this.sizeOfSpecificationFreeTextArray(); }
            
        }
        
        // Only the list's creation is guarded by the monitor; each later list operation takes the
        // lock again inside the accessor it calls.
        synchronized (monitor())
        {
            check_orphaned();
            return new SpecificationFreeTextList();
        }
    }
    
    /**
     * Gets array of all "SpecificationFreeText" elements
     * @deprecated
     */
    @Deprecated
    public java.lang.String[] getSpecificationFreeTextArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Fresh holder that the store fills with the matching child objects in document order;
            // the method then turns them into plain strings.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType080> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType080>();
            // Collects every child with this name; with none, the list stays empty and a
            // zero-length array is returned.
            get_store().find_all_element_users(SPECIFICATIONFREETEXT$0, targetList);
            java.lang.String[] result = new java.lang.String[targetList.size()];
            // Each element's text is copied out, so the returned array is a snapshot: for example
            // three children give an array of length 3 that later edits to the XML do not change.
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }
    
    /**
     * Gets ith "SpecificationFreeText" element
     */
    public java.lang.String getSpecificationFreeTextArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks up the i-th child with this name; a null result means i is outside the current
            // count.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SPECIFICATIONFREETEXT$0, i);
            // A missing element is reported as an out-of-bounds index instead of returning null,
            // which the list view relies on for its bounds behaviour.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) a List of "SpecificationFreeText" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType080> xgetSpecificationFreeTextList()
    {
        // Same live-view pattern as the string list, but elements are handed out as typed XML
        // objects instead of their text, so callers work with the nodes themselves.
        final class SpecificationFreeTextList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType080>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType080 get(int i)
                { return SpecificationDetailsTypeImpl.this.xgetSpecificationFreeTextArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType080 set(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType080 o)
            {
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType080 old = SpecificationDetailsTypeImpl.this.xgetSpecificationFreeTextArray(i);
                SpecificationDetailsTypeImpl.this.xsetSpecificationFreeTextArray(i, o);
                return old;
            }
            
            /**
             * A new empty element is inserted first at index i, then the given object's content is
             * copied into it, so the passed object itself is not placed in the tree.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType080 o)
                { SpecificationDetailsTypeImpl.this.insertNewSpecificationFreeText(i).set(o); }
            
            /**
             * The typed element is fetched before removal; afterwards the position holds the
             * following element or nothing.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType080 remove(int i)
            {
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType080 old = SpecificationDetailsTypeImpl.this.xgetSpecificationFreeTextArray(i);
                SpecificationDetailsTypeImpl.this.removeSpecificationFreeText(i);
                return old;
            }
            
            @Override
            public int size()
                { return SpecificationDetailsTypeImpl.this.sizeOfSpecificationFreeTextArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            return new SpecificationFreeTextList();
        }
    }
    
    /**
     * Gets array of all "SpecificationFreeText" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType080[] xgetSpecificationFreeTextArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The store fills this list with the typed child objects; unlike the string version,
            // no text is extracted.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType080> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType080>();
            get_store().find_all_element_users(SPECIFICATIONFREETEXT$0, targetList);
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType080[] result = new dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType080[targetList.size()];
            // Copies into an array sized exactly to the count, so the array holds the same objects
            // in document order.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "SpecificationFreeText" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType080 xgetSpecificationFreeTextArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType080 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType080)get_store().find_element_user(SPECIFICATIONFREETEXT$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "SpecificationFreeText" element
     */
    public int sizeOfSpecificationFreeTextArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counted fresh from the store each time; both list views use this as their size.
            return get_store().count_elements(SPECIFICATIONFREETEXT$0);
        }
    }
    
    /**
     * Sets array of all "SpecificationFreeText" element
     */
    public void setSpecificationFreeTextArray(java.lang.String[] specificationFreeTextArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The base helper makes the element sequence match the given array as a whole, rather
            // than editing one index at a time.
            arraySetterHelper(specificationFreeTextArray, SPECIFICATIONFREETEXT$0);
        }
    }
    
    /**
     * Sets ith "SpecificationFreeText" element
     */
    public void setSpecificationFreeTextArray(int i, java.lang.String specificationFreeText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Only an existing position can be written; this setter never appends, so i must be
            // below the current count.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SPECIFICATIONFREETEXT$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Replaces the text of the found element in place, keeping its position among its
            // siblings.
            target.setStringValue(specificationFreeText);
        }
    }
    
    /**
     * Sets (as xml) array of all "SpecificationFreeText" element
     */
    public void xsetSpecificationFreeTextArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType080[]specificationFreeTextArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Same whole-sequence replacement as the string version, driven by XML objects.
            arraySetterHelper(specificationFreeTextArray, SPECIFICATIONFREETEXT$0);
        }
    }
    
    /**
     * Sets (as xml) ith "SpecificationFreeText" element
     */
    public void xsetSpecificationFreeTextArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType080 specificationFreeText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType080 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType080)get_store().find_element_user(SPECIFICATIONFREETEXT$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Copies the given object's content into the existing element; the passed object is
            // not itself placed in the tree.
            target.set(specificationFreeText);
        }
    }
    
    /**
     * Inserts the value as the ith "SpecificationFreeText" element
     */
    public void insertSpecificationFreeText(int i, java.lang.String specificationFreeText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Creates an element at position i and then writes its text, so both steps happen
            // under one lock and no other thread sees the element half made.
            org.apache.xmlbeans.SimpleValue target = 
                (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(SPECIFICATIONFREETEXT$0, i);
            target.setStringValue(specificationFreeText);
        }
    }
    
    /**
     * Appends the value as the last "SpecificationFreeText" element
     */
    public void addSpecificationFreeText(java.lang.String specificationFreeText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Appends after the last existing free-text element and then fills in its text.
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SPECIFICATIONFREETEXT$0);
            target.setStringValue(specificationFreeText);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "SpecificationFreeText" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType080 insertNewSpecificationFreeText(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType080 target = null;
            // Returned empty, so the caller must fill it; the element is already part of the tree
            // when returned.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType080)get_store().insert_element_user(SPECIFICATIONFREETEXT$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "SpecificationFreeText" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType080 addNewSpecificationFreeText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType080 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType080)get_store().add_element_user(SPECIFICATIONFREETEXT$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "SpecificationFreeText" element
     */
    public void removeSpecificationFreeText(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the i-th element, and later ones move down by one; the list views depend on
            // this shifting.
            get_store().remove_element(SPECIFICATIONFREETEXT$0, i);
        }
    }
    
    /**
     * Gets the "ExternalSpecificationDetails" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.ExternalSpecificationDetailsType getExternalSpecificationDetails()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.ExternalSpecificationDetailsType target = null;
            // Looks only at position 0 because the element occurs at most once; absent yields
            // null.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.ExternalSpecificationDetailsType)get_store().find_element_user(EXTERNALSPECIFICATIONDETAILS$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "ExternalSpecificationDetails" element
     */
    public boolean isSetExternalSpecificationDetails()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test by count, so it is true as soon as one such child exists.
            return get_store().count_elements(EXTERNALSPECIFICATIONDETAILS$2) != 0;
        }
    }
    
    /**
     * Sets the "ExternalSpecificationDetails" element
     */
    public void setExternalSpecificationDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.ExternalSpecificationDetailsType externalSpecificationDetails)
    {
        // Delegates to the base helper in singleton mode, which works on position 0 of this
        // element name; unlike the other accessors, it takes no lock or orphan check here itself.
        generatedSetterHelperImpl(externalSpecificationDetails, EXTERNALSPECIFICATIONDETAILS$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "ExternalSpecificationDetails" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.ExternalSpecificationDetailsType addNewExternalSpecificationDetails()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.ExternalSpecificationDetailsType target = null;
            // Appends a new child without first checking whether one is already present, so
            // callers should test isSetExternalSpecificationDetails first if they want a single
            // child.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.ExternalSpecificationDetailsType)get_store().add_element_user(EXTERNALSPECIFICATIONDETAILS$2);
            return target;
        }
    }
    
    /**
     * Unsets the "ExternalSpecificationDetails" element
     */
    public void unsetExternalSpecificationDetails()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the element at position 0; callers should check
            // isSetExternalSpecificationDetails first when it may be absent.
            get_store().remove_element(EXTERNALSPECIFICATIONDETAILS$2, 0);
        }
    }
}
