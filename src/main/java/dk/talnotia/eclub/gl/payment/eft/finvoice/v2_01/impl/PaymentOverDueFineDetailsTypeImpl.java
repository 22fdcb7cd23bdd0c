/*
 * XML Type:  PaymentOverDueFineDetailsType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentOverDueFineDetailsType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.impl;
/**
 * An XML PaymentOverDueFineDetailsType(@).
 *
 * This is a complex type.
 */
public class PaymentOverDueFineDetailsTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentOverDueFineDetailsType
{
    private static final long serialVersionUID = 1L;
    
    public PaymentOverDueFineDetailsTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The repeating PaymentOverDueFineFreeText child element, in no namespace; every list, array,
     * indexed, insert, add and remove accessor for it looks elements up by this name.
     */
    private static final javax.xml.namespace.QName PAYMENTOVERDUEFINEFREETEXT$0 = 
        new javax.xml.namespace.QName("", "PaymentOverDueFineFreeText");
    /**
     * The optional single PaymentOverDueFinePercent child; its accessors always address it at
     * index 0.
     */
    private static final javax.xml.namespace.QName PAYMENTOVERDUEFINEPERCENT$2 = 
        new javax.xml.namespace.QName("", "PaymentOverDueFinePercent");
    /**
     * The optional single PaymentOverDueFixedAmount child, held as an Amount object rather than as
     * a string.
     */
    private static final javax.xml.namespace.QName PAYMENTOVERDUEFIXEDAMOUNT$4 = 
        new javax.xml.namespace.QName("", "PaymentOverDueFixedAmount");
    
    
    /**
     * Gets a List of "PaymentOverDueFineFreeText" elements
     */
    public java.util.List<java.lang.String> getPaymentOverDueFineFreeTextList()
    {
        // The list view holds no elements of its own: each call goes to the outer indexed
        // accessors, so it always reflects the store as it is at that moment. Each delegated call
        // takes the monitor separately, so a sequence such as get then set is not done under one
        // lock.
        final class PaymentOverDueFineFreeTextList extends java.util.AbstractList<java.lang.String>
        {
            @Override
            public java.lang.String get(int i)
                { return PaymentOverDueFineDetailsTypeImpl.this.getPaymentOverDueFineFreeTextArray(i); }
            
            @Override
            public java.lang.String set(int i, java.lang.String o)
            {
                // The old value must be read before the write because List.set returns the element
                // it replaced.
                java.lang.String old = PaymentOverDueFineDetailsTypeImpl.this.getPaymentOverDueFineFreeTextArray(i);
                PaymentOverDueFineDetailsTypeImpl.this.setPaymentOverDueFineFreeTextArray(i, o);
                return old;
            }
            
            /**
             * AbstractList routes add(o) to add(size(), o), so with three elements add(x) inserts
             * at index 3, appending after the last element.
             */
            @Override
            public void add(int i, java.lang.String o)
                { PaymentOverDueFineDetailsTypeImpl.this.insertPaymentOverDueFineFreeText(i, o); }
            
            @Override
            public java.lang.String remove(int i)
            {
                // The value is captured before removal because List.remove returns the removed
                // element and the index is no longer valid afterwards.
                java.lang.String old = PaymentOverDueFineDetailsTypeImpl.this.getPaymentOverDueFineFreeTextArray(i);
                PaymentOverDueFineDetailsTypeImpl.this.removePaymentOverDueFineFreeText(i);
                return old;
            }
            
            @Override
            public int size()
                { return PaymentOverDueFineDetailsTypeImpl.this.sizeOfPaymentOverDueFineFreeTextArray(); }
            
        }
        
        // The lock covers only the orphan check and the creation of the view; later list calls
        // rely on the locking inside the delegated methods.
        synchronized (monitor())
        {
            check_orphaned();
            return new PaymentOverDueFineFreeTextList();
        }
    }
    
    /**
     * Gets array of all "PaymentOverDueFineFreeText" elements
     * @deprecated
     */
    @Deprecated
    public java.lang.String[] getPaymentOverDueFineFreeTextArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // A snapshot: string values are copied out once, so with two elements the result has
            // length 2, and later changes to the store do not show in it.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070>();
            get_store().find_all_element_users(PAYMENTOVERDUEFINEFREETEXT$0, targetList);
            java.lang.String[] result = new java.lang.String[targetList.size()];
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }
    
    /**
     * Gets ith "PaymentOverDueFineFreeText" element
     */
    public java.lang.String getPaymentOverDueFineFreeTextArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PAYMENTOVERDUEFINEFREETEXT$0, i);
            // No element at index i, for example i = 3 when three elements exist, is reported as
            // IndexOutOfBoundsException rather than as null.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) a List of "PaymentOverDueFineFreeText" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070> xgetPaymentOverDueFineFreeTextList()
    {
        final class PaymentOverDueFineFreeTextList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 get(int i)
                { return PaymentOverDueFineDetailsTypeImpl.this.xgetPaymentOverDueFineFreeTextArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 set(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 o)
            {
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 old = PaymentOverDueFineDetailsTypeImpl.this.xgetPaymentOverDueFineFreeTextArray(i);
                PaymentOverDueFineDetailsTypeImpl.this.xsetPaymentOverDueFineFreeTextArray(i, o);
                return old;
            }
            
            /**
             * Adding through the XML view first inserts an empty element at i, then assigns o's
             * value onto it; o itself is not placed in the store.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 o)
                { PaymentOverDueFineDetailsTypeImpl.this.insertNewPaymentOverDueFineFreeText(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 remove(int i)
            {
                // The element object is fetched before removePaymentOverDueFineFreeText runs so
                // that it can be returned, following the List.remove contract.
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 old = PaymentOverDueFineDetailsTypeImpl.this.xgetPaymentOverDueFineFreeTextArray(i);
                PaymentOverDueFineDetailsTypeImpl.this.removePaymentOverDueFineFreeText(i);
                return old;
            }
            
            @Override
            public int size()
                { return PaymentOverDueFineDetailsTypeImpl.this.sizeOfPaymentOverDueFineFreeTextArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            return new PaymentOverDueFineFreeTextList();
        }
    }
    
    /**
     * Gets array of all "PaymentOverDueFineFreeText" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070[] xgetPaymentOverDueFineFreeTextArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070>();
            get_store().find_all_element_users(PAYMENTOVERDUEFINEFREETEXT$0, targetList);
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070[] result = new dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070[targetList.size()];
            // The target array is pre-sized to the list length, so toArray fills it in place in
            // document order.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "PaymentOverDueFineFreeText" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 xgetPaymentOverDueFineFreeTextArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 target = null;
            // Returns the element's GenericStringType070 object instead of its string value, and
            // throws on a missing index just as the string variant does.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070)get_store().find_element_user(PAYMENTOVERDUEFINEFREETEXT$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "PaymentOverDueFineFreeText" element
     */
    public int sizeOfPaymentOverDueFineFreeTextArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only elements named PaymentOverDueFineFreeText, so the other two children
            // never affect list sizes or index bounds.
            return get_store().count_elements(PAYMENTOVERDUEFINEFREETEXT$0);
        }
    }
    
    /**
     * Sets array of all "PaymentOverDueFineFreeText" element
     */
    public void setPaymentOverDueFineFreeTextArray(java.lang.String[] paymentOverDueFineFreeTextArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replacing the whole sequence is left to the base class's arraySetterHelper, keyed by
            // the element name.
            arraySetterHelper(paymentOverDueFineFreeTextArray, PAYMENTOVERDUEFINEFREETEXT$0);
        }
    }
    
    /**
     * Sets ith "PaymentOverDueFineFreeText" element
     */
    public void setPaymentOverDueFineFreeTextArray(int i, java.lang.String paymentOverDueFineFreeText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PAYMENTOVERDUEFINEFREETEXT$0, i);
            // Indexed setters only overwrite an existing element and never append; for i equal to
            // the current size use insert or add instead.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(paymentOverDueFineFreeText);
        }
    }
    
    /**
     * Sets (as xml) array of all "PaymentOverDueFineFreeText" element
     */
    public void xsetPaymentOverDueFineFreeTextArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070[]paymentOverDueFineFreeTextArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(paymentOverDueFineFreeTextArray, PAYMENTOVERDUEFINEFREETEXT$0);
        }
    }
    
    /**
     * Sets (as xml) ith "PaymentOverDueFineFreeText" element
     */
    public void xsetPaymentOverDueFineFreeTextArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 paymentOverDueFineFreeText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070)get_store().find_element_user(PAYMENTOVERDUEFINEFREETEXT$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(paymentOverDueFineFreeText);
        }
    }
    
    /**
     * Inserts the value as the ith "PaymentOverDueFineFreeText" element
     */
    public void insertPaymentOverDueFineFreeText(int i, java.lang.String paymentOverDueFineFreeText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The new empty element is created at position i and its value is set in the same
            // locked block, so no other caller holding the monitor sees it empty.
            org.apache.xmlbeans.SimpleValue target = 
                (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(PAYMENTOVERDUEFINEFREETEXT$0, i);
            target.setStringValue(paymentOverDueFineFreeText);
        }
    }
    
    /**
     * Appends the value as the last "PaymentOverDueFineFreeText" element
     */
    public void addPaymentOverDueFineFreeText(java.lang.String paymentOverDueFineFreeText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Appends after the last existing element, so with two elements the new one ends up at
            // index 2.
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PAYMENTOVERDUEFINEFREETEXT$0);
            target.setStringValue(paymentOverDueFineFreeText);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "PaymentOverDueFineFreeText" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 insertNewPaymentOverDueFineFreeText(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 target = null;
            // Returns the inserted empty element for the caller to fill; the x-list add uses this
            // and then assigns its value onto the result.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070)get_store().insert_element_user(PAYMENTOVERDUEFINEFREETEXT$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "PaymentOverDueFineFreeText" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 addNewPaymentOverDueFineFreeText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070)get_store().add_element_user(PAYMENTOVERDUEFINEFREETEXT$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "PaymentOverDueFineFreeText" element
     */
    public void removePaymentOverDueFineFreeText(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removing shifts later elements down by one, so with elements at indexes 0 to 2,
            // removing 1 moves the old index 2 to index 1.
            get_store().remove_element(PAYMENTOVERDUEFINEFREETEXT$0, i);
        }
    }
    
    /**
     * Gets the "PaymentOverDueFinePercent" element
     */
    public java.lang.String getPaymentOverDueFinePercent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PAYMENTOVERDUEFINEPERCENT$2, 0);
            // An absent element gives null here, unlike the repeating accessors above, which throw
            // on a missing index.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "PaymentOverDueFinePercent" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage xgetPaymentOverDueFinePercent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage)get_store().find_element_user(PAYMENTOVERDUEFINEPERCENT$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "PaymentOverDueFinePercent" element
     */
    public boolean isSetPaymentOverDueFinePercent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one PaymentOverDueFinePercent element exists, which matches when
            // the getters return non-null.
            return get_store().count_elements(PAYMENTOVERDUEFINEPERCENT$2) != 0;
        }
    }
    
    /**
     * Sets the "PaymentOverDueFinePercent" element
     */
    public void setPaymentOverDueFinePercent(java.lang.String paymentOverDueFinePercent)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PAYMENTOVERDUEFINEPERCENT$2, 0);
            // Find-or-create on index 0 keeps the element single across repeated set calls.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PAYMENTOVERDUEFINEPERCENT$2);
            }
            target.setStringValue(paymentOverDueFinePercent);
        }
    }
    
    /**
     * Sets (as xml) the "PaymentOverDueFinePercent" element
     */
    public void xsetPaymentOverDueFinePercent(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage paymentOverDueFinePercent)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage)get_store().find_element_user(PAYMENTOVERDUEFINEPERCENT$2, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage)get_store().add_element_user(PAYMENTOVERDUEFINEPERCENT$2);
            }
            // The argument's value is assigned onto the store's element, whether it was found or
            // has just been added.
            target.set(paymentOverDueFinePercent);
        }
    }
    
    /**
     * Unsets the "PaymentOverDueFinePercent" element
     */
    public void unsetPaymentOverDueFinePercent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Afterwards the getters return null and isSetPaymentOverDueFinePercent returns false.
            get_store().remove_element(PAYMENTOVERDUEFINEPERCENT$2, 0);
        }
    }
    
    /**
     * Gets the "PaymentOverDueFixedAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getPaymentOverDueFixedAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
            // Returns the stored Amount object itself, or null when the element is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().find_element_user(PAYMENTOVERDUEFIXEDAMOUNT$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "PaymentOverDueFixedAmount" element
     */
    public boolean isSetPaymentOverDueFixedAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PAYMENTOVERDUEFIXEDAMOUNT$4) != 0;
        }
    }
    
    /**
     * Sets the "PaymentOverDueFixedAmount" element
     */
    public void setPaymentOverDueFixedAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount paymentOverDueFixedAmount)
    {
        // No lock or orphan check appears in this method; finding the element, adding it when
        // missing and assigning the value are all handed to generatedSetterHelperImpl. That call
        // is told the element is a singleton at index 0.
        generatedSetterHelperImpl(paymentOverDueFixedAmount, PAYMENTOVERDUEFIXEDAMOUNT$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "PaymentOverDueFixedAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewPaymentOverDueFixedAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
            // add_element_user is called without first looking for an existing element, unlike
            // setPaymentOverDueFixedAmount, so calling this when one is present adds another
            // rather than returning the existing one.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().add_element_user(PAYMENTOVERDUEFIXEDAMOUNT$4);
            return target;
        }
    }
    
    /**
     * Unsets the "PaymentOverDueFixedAmount" element
     */
    public void unsetPaymentOverDueFixedAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the element at index 0, after which getPaymentOverDueFixedAmount returns
            // null and isSetPaymentOverDueFixedAmount returns false.
            get_store().remove_element(PAYMENTOVERDUEFIXEDAMOUNT$4, 0);
        }
    }
}
