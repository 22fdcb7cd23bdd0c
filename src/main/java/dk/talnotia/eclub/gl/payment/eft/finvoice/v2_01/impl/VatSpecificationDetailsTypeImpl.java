/*
 * XML Type:  VatSpecificationDetailsType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.VatSpecificationDetailsType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.impl;
/**
 * An XML VatSpecificationDetailsType(@).
 *
 * This is a complex type.
 */
public class VatSpecificationDetailsTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.VatSpecificationDetailsType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Binds this instance to its schema type; every accessor below locates children of this
     * element by the QName constants that follow.
     */
    public VatSpecificationDetailsTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Child element names: VatBaseAmount, VatRatePercent, VatCode and VatRateAmount are accessed
     * as single elements at index 0, while VatFreeText is treated as a repeating sequence with
     * index-based accessors.
     */
    private static final javax.xml.namespace.QName VATBASEAMOUNT$0 = 
        new javax.xml.namespace.QName("", "VatBaseAmount");
    private static final javax.xml.namespace.QName VATRATEPERCENT$2 = 
        new javax.xml.namespace.QName("", "VatRatePercent");
    private static final javax.xml.namespace.QName VATCODE$4 = 
        new javax.xml.namespace.QName("", "VatCode");
    private static final javax.xml.namespace.QName VATRATEAMOUNT$6 = 
        new javax.xml.namespace.QName("", "VatRateAmount");
    private static final javax.xml.namespace.QName VATFREETEXT$8 = 
        new javax.xml.namespace.QName("", "VatFreeText");
    
    
    /**
     * Gets the "VatBaseAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getVatBaseAmount()
    {
        // Each accessor takes the document-wide monitor so concurrent access to any node of the
        // same document is serialized, then check_orphaned throws if this object has been detached
        // from its document.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
            // Returns the live first VatBaseAmount child, so edits to it change the document; null
            // when the element is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().find_element_user(VATBASEAMOUNT$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "VatBaseAmount" element
     */
    public boolean isSetVatBaseAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is a count of matching children, so an element with empty content still
            // counts as set.
            return get_store().count_elements(VATBASEAMOUNT$0) != 0;
        }
    }
    
    /**
     * Sets the "VatBaseAmount" element
     */
    public void setVatBaseAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount vatBaseAmount)
    {
        // Copies the argument's content into the first VatBaseAmount, adding the element when
        // absent, so repeated calls keep one element.
        generatedSetterHelperImpl(vatBaseAmount, VATBASEAMOUNT$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "VatBaseAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewVatBaseAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
            // Always appends; calling it while a VatBaseAmount exists creates a second one, while
            // the getter, setter and unset keep working on index 0.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().add_element_user(VATBASEAMOUNT$0);
            return target;
        }
    }
    
    /**
     * Unsets the "VatBaseAmount" element
     */
    public void unsetVatBaseAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first VatBaseAmount; an Amount previously returned for it no longer
            // belongs to this document.
            get_store().remove_element(VATBASEAMOUNT$0, 0);
        }
    }
    
    /**
     * Gets the "VatRatePercent" element
     */
    public java.lang.String getVatRatePercent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Returns the percentage as raw element text with no numeric conversion; null means
            // the element is missing.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(VATRATEPERCENT$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "VatRatePercent" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage xgetVatRatePercent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage target = null;
            // Typed Percentage view of the same child; null when the element is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage)get_store().find_element_user(VATRATEPERCENT$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "VatRatePercent" element
     */
    public boolean isSetVatRatePercent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(VATRATEPERCENT$2) != 0;
        }
    }
    
    /**
     * Sets the "VatRatePercent" element
     */
    public void setVatRatePercent(java.lang.String vatRatePercent)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create keeps VatRatePercent single: the first call adds it, later calls
            // overwrite its text.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(VATRATEPERCENT$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(VATRATEPERCENT$2);
            }
            target.setStringValue(vatRatePercent);
        }
    }
    
    /**
     * Sets (as xml) the "VatRatePercent" element
     */
    public void xsetVatRatePercent(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage vatRatePercent)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage)get_store().find_element_user(VATRATEPERCENT$2, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage)get_store().add_element_user(VATRATEPERCENT$2);
            }
            // Copies the given Percentage's value into this document's child; the argument itself
            // stays detached.
            target.set(vatRatePercent);
        }
    }
    
    /**
     * Unsets the "VatRatePercent" element
     */
    public void unsetVatRatePercent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(VATRATEPERCENT$2, 0);
        }
    }
    
    /**
     * Gets the "VatCode" element
     */
    public java.lang.String getVatCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Text of the first VatCode child, or null when it is missing.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(VATCODE$4, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "VatCode" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType010 xgetVatCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType010 target = null;
            // Typed GenericStringType010 view of the same child; null when absent.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType010)get_store().find_element_user(VATCODE$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "VatCode" element
     */
    public boolean isSetVatCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(VATCODE$4) != 0;
        }
    }
    
    /**
     * Sets the "VatCode" element
     */
    public void setVatCode(java.lang.String vatCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same find-or-create as setVatRatePercent, so VatCode stays a single element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(VATCODE$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(VATCODE$4);
            }
            target.setStringValue(vatCode);
        }
    }
    
    /**
     * Sets (as xml) the "VatCode" element
     */
    public void xsetVatCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType010 vatCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType010 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType010)get_store().find_element_user(VATCODE$4, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType010)get_store().add_element_user(VATCODE$4);
            }
            // Value copy into the document's own VatCode element, as in xsetVatRatePercent.
            target.set(vatCode);
        }
    }
    
    /**
     * Unsets the "VatCode" element
     */
    public void unsetVatCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(VATCODE$4, 0);
        }
    }
    
    /**
     * Gets the "VatRateAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getVatRateAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
            // Live first VatRateAmount child or null, handled like VatBaseAmount.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().find_element_user(VATRATEAMOUNT$6, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "VatRateAmount" element
     */
    public boolean isSetVatRateAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(VATRATEAMOUNT$6) != 0;
        }
    }
    
    /**
     * Sets the "VatRateAmount" element
     */
    public void setVatRateAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount vatRateAmount)
    {
        // Singleton setter helper: overwrites the first VatRateAmount's content or adds the
        // element when missing.
        generatedSetterHelperImpl(vatRateAmount, VATRATEAMOUNT$6, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "VatRateAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewVatRateAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
            // Appends unconditionally, like addNewVatBaseAmount.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().add_element_user(VATRATEAMOUNT$6);
            return target;
        }
    }
    
    /**
     * Unsets the "VatRateAmount" element
     */
    public void unsetVatRateAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(VATRATEAMOUNT$6, 0);
        }
    }
    
    /**
     * Gets a List of "VatFreeText" elements
     */
    public java.util.List<java.lang.String> getVatFreeTextList()
    {
        // Live list view over the VatFreeText elements: it holds no copy, and each method calls
        // back into the index-based accessors, so changes made through the list change the
        // document and document changes show in the list. Each call takes the monitor separately,
        // so a sequence of list calls is not atomic.
        final class VatFreeTextList extends java.util.AbstractList<java.lang.String>
        {
            /**
             * An out-of-range index throws IndexOutOfBoundsException from
             * getVatFreeTextArray(int), as the List contract expects.
             */
            @Override
            public java.lang.String get(int i)
                { return VatSpecificationDetailsTypeImpl.this.getVatFreeTextArray(i); }
            
            /**
             * Reads the old text before overwriting so it can be returned;
             * setVatFreeTextArray(int, String) throws for an index that does not exist rather than
             * appending.
             */
            @Override
            public java.lang.String set(int i, java.lang.String o)
            {
                java.lang.String old = VatSpecificationDetailsTypeImpl.this.getVatFreeTextArray(i);
                VatSpecificationDetailsTypeImpl.this.setVatFreeTextArray(i, o);
                return old;
            }
            
            /**
             * Inserts at position i and shifts later elements up; i equal to size() appends, which
             * is how AbstractList.add(o) reaches this method.
             */
            @Override
            public void add(int i, java.lang.String o)
                { VatSpecificationDetailsTypeImpl.this.insertVatFreeText(i, o); }
            
            /**
             * The old text is captured first because the element is gone once removeVatFreeText
             * returns.
             */
            @Override
            public java.lang.String remove(int i)
            {
                java.lang.String old = VatSpecificationDetailsTypeImpl.this.getVatFreeTextArray(i);
                VatSpecificationDetailsTypeImpl.this.removeVatFreeText(i);
                return old;
            }
            
            /**
             * size() counts the elements on every call, so it always matches the current document.
             */
            @Override
            public int size()
                { return VatSpecificationDetailsTypeImpl.this.sizeOfVatFreeTextArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            // Only creating the list object happens under the lock; its later methods lock on
            // their own.
            return new VatFreeTextList();
        }
    }
    
    /**
     * Gets array of all "VatFreeText" elements
     * @deprecated
     */
    @Deprecated
    public java.lang.String[] getVatFreeTextArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070>();
            // Snapshot copy: collects every VatFreeText child in document order and copies its
            // text into a new array, so later document changes do not affect the result. Three
            // elements give a length-3 array; none gives an empty array, not null.
            get_store().find_all_element_users(VATFREETEXT$8, targetList);
            java.lang.String[] result = new java.lang.String[targetList.size()];
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }
    
    /**
     * Gets ith "VatFreeText" element
     */
    public java.lang.String getVatFreeTextArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index i counts only VatFreeText elements; a missing one throws
            // IndexOutOfBoundsException instead of returning null as the single-element getters
            // do.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(VATFREETEXT$8, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) a List of "VatFreeText" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070> xgetVatFreeTextList()
    {
        // Same live-list design as getVatFreeTextList, but its elements are the typed
        // GenericStringType070 children themselves, so get returns live objects of the document.
        final class VatFreeTextList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 get(int i)
                { return VatSpecificationDetailsTypeImpl.this.xgetVatFreeTextArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 set(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 o)
            {
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 old = VatSpecificationDetailsTypeImpl.this.xgetVatFreeTextArray(i);
                VatSpecificationDetailsTypeImpl.this.xsetVatFreeTextArray(i, o);
                return old;
            }
            
            /**
             * Inserts a new empty element at i, then copies o's value into it; o itself is not
             * attached to the document.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 o)
                { VatSpecificationDetailsTypeImpl.this.insertNewVatFreeText(i).set(o); }
            
            /**
             * The returned object is read before removal and no longer belongs to the document
             * afterwards.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 remove(int i)
            {
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 old = VatSpecificationDetailsTypeImpl.this.xgetVatFreeTextArray(i);
                VatSpecificationDetailsTypeImpl.this.removeVatFreeText(i);
                return old;
            }
            
            @Override
            public int size()
                { return VatSpecificationDetailsTypeImpl.this.sizeOfVatFreeTextArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            return new VatFreeTextList();
        }
    }
    
    /**
     * Gets array of all "VatFreeText" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070[] xgetVatFreeTextArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070>();
            // Snapshot array of the typed children: the array is new, but its entries are the
            // document's own objects, so editing them edits the document.
            get_store().find_all_element_users(VATFREETEXT$8, targetList);
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070[] result = new dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "VatFreeText" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 xgetVatFreeTextArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 target = null;
            // Throws IndexOutOfBoundsException for a missing index, matching
            // getVatFreeTextArray(int).
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070)get_store().find_element_user(VATFREETEXT$8, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "VatFreeText" element
     */
    public int sizeOfVatFreeTextArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only VatFreeText children; both list views use this as their size.
            return get_store().count_elements(VATFREETEXT$8);
        }
    }
    
    /**
     * Sets array of all "VatFreeText" element
     */
    public void setVatFreeTextArray(java.lang.String[] vatFreeTextArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // arraySetterHelper makes the VatFreeText sequence match the array: existing elements
            // are overwritten in order, surplus ones removed and missing ones appended. With four
            // elements and a two-entry array, the first two get the new text and the last two are
            // removed.
            arraySetterHelper(vatFreeTextArray, VATFREETEXT$8);
        }
    }
    
    /**
     * Sets ith "VatFreeText" element
     */
    public void setVatFreeTextArray(int i, java.lang.String vatFreeText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Unlike the single-element setters this never creates an element: an index at or
            // beyond the current count throws IndexOutOfBoundsException, so insertVatFreeText or
            // addVatFreeText must be used to grow the sequence.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(VATFREETEXT$8, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(vatFreeText);
        }
    }
    
    /**
     * Sets (as xml) array of all "VatFreeText" element
     */
    public void xsetVatFreeTextArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070[]vatFreeTextArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Same resize-and-overwrite as the String overload, copying each typed value into the
            // document's own elements.
            arraySetterHelper(vatFreeTextArray, VATFREETEXT$8);
        }
    }
    
    /**
     * Sets (as xml) ith "VatFreeText" element
     */
    public void xsetVatFreeTextArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 vatFreeText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070)get_store().find_element_user(VATFREETEXT$8, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Copies the value into the existing ith element; the argument stays detached.
            target.set(vatFreeText);
        }
    }
    
    /**
     * Inserts the value as the ith "VatFreeText" element
     */
    public void insertVatFreeText(int i, java.lang.String vatFreeText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // insert_element_user places the new element before the current ith VatFreeText, so
            // with elements [a, b] inserting x at 0 gives [x, a, b]; i equal to the count appends.
            org.apache.xmlbeans.SimpleValue target = 
                (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(VATFREETEXT$8, i);
            target.setStringValue(vatFreeText);
        }
    }
    
    /**
     * Appends the value as the last "VatFreeText" element
     */
    public void addVatFreeText(java.lang.String vatFreeText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Adds a new last VatFreeText and writes its text within one locked call.
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(VATFREETEXT$8);
            target.setStringValue(vatFreeText);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "VatFreeText" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 insertNewVatFreeText(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 target = null;
            // Returns the new empty element so the caller can fill it; the typed list's add relies
            // on this before copying its value in.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070)get_store().insert_element_user(VATFREETEXT$8, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "VatFreeText" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 addNewVatFreeText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 target = null;
            // Appends an empty VatFreeText and hands it back for the caller to fill.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070)get_store().add_element_user(VATFREETEXT$8);
            return target;
        }
    }
    
    /**
     * Removes the ith "VatFreeText" element
     */
    public void removeVatFreeText(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later VatFreeText elements shift down one index, so removing by ascending index in a
            // loop skips every other element.
            get_store().remove_element(VATFREETEXT$8, i);
        }
    }
}
