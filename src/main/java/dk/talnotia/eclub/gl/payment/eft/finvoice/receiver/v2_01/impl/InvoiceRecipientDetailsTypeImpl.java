/*
 * XML Type:  InvoiceRecipientDetailsType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.InvoiceRecipientDetailsType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.impl;
/**
 * An XML InvoiceRecipientDetailsType(@).
 *
 * This is a complex type.
 */
public class InvoiceRecipientDetailsTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.InvoiceRecipientDetailsType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Receives the schema type that describes this complex element; the base class uses it to read
     * the child elements in the backing store, and every accessor below reads and writes that
     * store.
     */
    public InvoiceRecipientDetailsTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Element names are built with an empty namespace URI, so lookups match only unqualified
     * children with exactly this local name. Each constant is shared by the get, set, isSet and
     * unset methods of its element, so changing one string changes all of them together.
     */
    private static final javax.xml.namespace.QName INVOICERECIPIENTADDRESS$0 = 
        new javax.xml.namespace.QName("", "InvoiceRecipientAddress");
    private static final javax.xml.namespace.QName INVOICERECIPIENTINTERMEDIATORADDRESS$2 = 
        new javax.xml.namespace.QName("", "InvoiceRecipientIntermediatorAddress");
    /**
     * SellerInvoiceIdentifier is the only repeating child here, so its constant is used with
     * explicit indexes, while the other three names are always addressed at index 0.
     */
    private static final javax.xml.namespace.QName SELLERINVOICEIDENTIFIER$4 = 
        new javax.xml.namespace.QName("", "SellerInvoiceIdentifier");
    private static final javax.xml.namespace.QName EPIREMITTANCEIDENTIFIER$6 = 
        new javax.xml.namespace.QName("", "EpiRemittanceIdentifier");
    
    
    /**
     * Gets the "InvoiceRecipientAddress" element
     */
    public java.lang.String getInvoiceRecipientAddress()
    {
        // Every accessor holds the store's monitor for the whole lookup, so a concurrent writer on
        // the same document cannot add or remove the element between the find and the read.
        synchronized (monitor())
        {
            // check_orphaned runs before the store is touched, so a call on an object that has
            // been detached from its document throws instead of reading a node that no longer
            // belongs to it.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Only the first InvoiceRecipientAddress child (index 0) is read; further children
            // with the same name are ignored by this getter.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INVOICERECIPIENTADDRESS$0, 0);
            if (target == null)
            {
                // Null means the element is absent, which is different from an element that is
                // present with an empty string value; isSetInvoiceRecipientAddress gives the same
                // distinction without reading the text.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "InvoiceRecipientAddress" element
     */
    public org.apache.xmlbeans.XmlString xgetInvoiceRecipientAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the live XmlString node rather than its text, so changes made through it are
            // written straight into the document; it is null when the element is absent.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(INVOICERECIPIENTADDRESS$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "InvoiceRecipientAddress" element
     */
    public boolean isSetInvoiceRecipientAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is decided by counting children, so a document with two
            // InvoiceRecipientAddress elements still reports true.
            return get_store().count_elements(INVOICERECIPIENTADDRESS$0) != 0;
        }
    }
    
    /**
     * Sets the "InvoiceRecipientAddress" element
     */
    public void setInvoiceRecipientAddress(java.lang.String invoiceRecipientAddress)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses the existing first element when there is one, so repeated calls overwrite the
            // same element instead of appending new ones. A new element is appended only when none
            // exists.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INVOICERECIPIENTADDRESS$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(INVOICERECIPIENTADDRESS$0);
            }
            target.setStringValue(invoiceRecipientAddress);
        }
    }
    
    /**
     * Sets (as xml) the "InvoiceRecipientAddress" element
     */
    public void xsetInvoiceRecipientAddress(org.apache.xmlbeans.XmlString invoiceRecipientAddress)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Follows the same find-or-append rule as setInvoiceRecipientAddress, but copies the
            // value from the given XmlString with set() instead of converting a Java string.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(INVOICERECIPIENTADDRESS$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(INVOICERECIPIENTADDRESS$0);
            }
            target.set(invoiceRecipientAddress);
        }
    }
    
    /**
     * Unsets the "InvoiceRecipientAddress" element
     */
    public void unsetInvoiceRecipientAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the element at index 0; if duplicates are present, the next one becomes
            // the new first element and getInvoiceRecipientAddress then returns its value.
            get_store().remove_element(INVOICERECIPIENTADDRESS$0, 0);
        }
    }
    
    /**
     * Gets the "InvoiceRecipientIntermediatorAddress" element
     */
    public java.lang.String getInvoiceRecipientIntermediatorAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same rule as the address getter: only index 0 is read, and null means the element is
            // absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INVOICERECIPIENTINTERMEDIATORADDRESS$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "InvoiceRecipientIntermediatorAddress" element
     */
    public org.apache.xmlbeans.XmlString xgetInvoiceRecipientIntermediatorAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(INVOICERECIPIENTINTERMEDIATORADDRESS$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "InvoiceRecipientIntermediatorAddress" element
     */
    public boolean isSetInvoiceRecipientIntermediatorAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Like the other isSet checks, this is true whenever at least one element with this
            // name exists, whatever its value.
            return get_store().count_elements(INVOICERECIPIENTINTERMEDIATORADDRESS$2) != 0;
        }
    }
    
    /**
     * Sets the "InvoiceRecipientIntermediatorAddress" element
     */
    public void setInvoiceRecipientIntermediatorAddress(java.lang.String invoiceRecipientIntermediatorAddress)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-append keeps a single element under this setter; setting it twice replaces
            // the text of that same element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INVOICERECIPIENTINTERMEDIATORADDRESS$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(INVOICERECIPIENTINTERMEDIATORADDRESS$2);
            }
            target.setStringValue(invoiceRecipientIntermediatorAddress);
        }
    }
    
    /**
     * Sets (as xml) the "InvoiceRecipientIntermediatorAddress" element
     */
    public void xsetInvoiceRecipientIntermediatorAddress(org.apache.xmlbeans.XmlString invoiceRecipientIntermediatorAddress)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(INVOICERECIPIENTINTERMEDIATORADDRESS$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(INVOICERECIPIENTINTERMEDIATORADDRESS$2);
            }
            target.set(invoiceRecipientIntermediatorAddress);
        }
    }
    
    /**
     * Unsets the "InvoiceRecipientIntermediatorAddress" element
     */
    public void unsetInvoiceRecipientIntermediatorAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(INVOICERECIPIENTINTERMEDIATORADDRESS$2, 0);
        }
    }
    
    /**
     * Gets a List of "SellerInvoiceIdentifier" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.InvoiceRecipientDetailsType.SellerInvoiceIdentifier> getSellerInvoiceIdentifierList()
    {
        // The returned list is a live view, not a copy: every method delegates to the indexed
        // accessors of the enclosing object. Reads therefore reflect the current document, and
        // changes made through the list land in it immediately.
        final class SellerInvoiceIdentifierList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.InvoiceRecipientDetailsType.SellerInvoiceIdentifier>
        {
            /**
             * get relies on getSellerInvoiceIdentifierArray(int), which throws
             * IndexOutOfBoundsException when no element exists at that index, as the List contract
             * expects. For example, with three identifiers get(3) throws.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.InvoiceRecipientDetailsType.SellerInvoiceIdentifier get(int i)
                { return InvoiceRecipientDetailsTypeImpl.this.getSellerInvoiceIdentifierArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.InvoiceRecipientDetailsType.SellerInvoiceIdentifier set(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.InvoiceRecipientDetailsType.SellerInvoiceIdentifier o)
            {
                // The old element is fetched before the write so it can be returned as List.set
                // requires. The fetch also throws IndexOutOfBoundsException for an index with no
                // element before anything is changed.
                dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.InvoiceRecipientDetailsType.SellerInvoiceIdentifier old = InvoiceRecipientDetailsTypeImpl.this.getSellerInvoiceIdentifierArray(i);
                InvoiceRecipientDetailsTypeImpl.this.setSellerInvoiceIdentifierArray(i, o);
                return old;
            }
            
            /**
             * Inserts a new empty element at position i in the document and then copies o's value
             * into it, so the list holds a new node and not o itself.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.InvoiceRecipientDetailsType.SellerInvoiceIdentifier o)
                { InvoiceRecipientDetailsTypeImpl.this.insertNewSellerInvoiceIdentifier(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.InvoiceRecipientDetailsType.SellerInvoiceIdentifier remove(int i)
            {
                // The element must be read before removal, because afterwards index i refers to
                // the following element, or to nothing if i was the last one.
                dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.InvoiceRecipientDetailsType.SellerInvoiceIdentifier old = InvoiceRecipientDetailsTypeImpl.this.getSellerInvoiceIdentifierArray(i);
                InvoiceRecipientDetailsTypeImpl.this.removeSellerInvoiceIdentifier(i);
                return old;
            }
            
            /**
             * size re-counts the elements in the store on each call, so the iterator and bounds
             * checks inherited from AbstractList see additions and removals made through any
             * accessor.
             */
            @Override
            public int size()
                { return InvoiceRecipientDetailsTypeImpl.this.sizeOfSellerInvoiceIdentifierArray(); }
            
        }
        
        // Only the orphan check runs under the monitor here. Each later list operation takes the
        // monitor again through the method it delegates to, so a sequence of list calls is not
        // atomic as a whole.
        synchronized (monitor())
        {
            check_orphaned();
            return new SellerInvoiceIdentifierList();
        }
    }
    
    /**
     * Gets array of all "SellerInvoiceIdentifier" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.InvoiceRecipientDetailsType.SellerInvoiceIdentifier[] getSellerInvoiceIdentifierArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Collects all current SellerInvoiceIdentifier elements, in document order, into a
            // temporary list, then copies them into an array of matching size.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.InvoiceRecipientDetailsType.SellerInvoiceIdentifier> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.InvoiceRecipientDetailsType.SellerInvoiceIdentifier>();
            get_store().find_all_element_users(SELLERINVOICEIDENTIFIER$4, targetList);
            dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.InvoiceRecipientDetailsType.SellerInvoiceIdentifier[] result = new dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.InvoiceRecipientDetailsType.SellerInvoiceIdentifier[targetList.size()];
            targetList.toArray(result);
            // The array is a snapshot of the element set: adding or removing identifiers later
            // does not change its length, although the objects in it are still the document's
            // nodes.
            return result;
        }
    }
    
    /**
     * Gets ith "SellerInvoiceIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.InvoiceRecipientDetailsType.SellerInvoiceIdentifier getSellerInvoiceIdentifierArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.InvoiceRecipientDetailsType.SellerInvoiceIdentifier target = null;
            // find_element_user returns null for an index outside 0..count-1. That case becomes
            // IndexOutOfBoundsException here, instead of the null that the single-element getters
            // return.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.InvoiceRecipientDetailsType.SellerInvoiceIdentifier)get_store().find_element_user(SELLERINVOICEIDENTIFIER$4, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "SellerInvoiceIdentifier" element
     */
    public int sizeOfSellerInvoiceIdentifierArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SELLERINVOICEIDENTIFIER$4);
        }
    }
    
    /**
     * Sets array of all "SellerInvoiceIdentifier" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setSellerInvoiceIdentifierArray(dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.InvoiceRecipientDetailsType.SellerInvoiceIdentifier[] sellerInvoiceIdentifierArray)
    {
        check_orphaned();
        // arraySetterHelper replaces the whole sequence of SellerInvoiceIdentifier children with
        // the contents of the array, in array order.
        arraySetterHelper(sellerInvoiceIdentifierArray, SELLERINVOICEIDENTIFIER$4);
    }
    
    /**
     * Sets ith "SellerInvoiceIdentifier" element
     */
    public void setSellerInvoiceIdentifierArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.InvoiceRecipientDetailsType.SellerInvoiceIdentifier sellerInvoiceIdentifier)
    {
        // The ARRAYITEM kind makes the helper overwrite the existing element at index i rather
        // than insert one, so i must already lie within 0..size-1.
        generatedSetterHelperImpl(sellerInvoiceIdentifier, SELLERINVOICEIDENTIFIER$4, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "SellerInvoiceIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.InvoiceRecipientDetailsType.SellerInvoiceIdentifier insertNewSellerInvoiceIdentifier(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.InvoiceRecipientDetailsType.SellerInvoiceIdentifier target = null;
            // insert_element_user shifts the element currently at i, and every element after it,
            // up by one index. The new element starts empty, so the caller must set its value, as
            // the list view's add does.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.InvoiceRecipientDetailsType.SellerInvoiceIdentifier)get_store().insert_element_user(SELLERINVOICEIDENTIFIER$4, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "SellerInvoiceIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.InvoiceRecipientDetailsType.SellerInvoiceIdentifier addNewSellerInvoiceIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.InvoiceRecipientDetailsType.SellerInvoiceIdentifier target = null;
            // Unlike the single-element setters, this always appends, even when identifiers
            // already exist, so calling it twice yields two new elements.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.InvoiceRecipientDetailsType.SellerInvoiceIdentifier)get_store().add_element_user(SELLERINVOICEIDENTIFIER$4);
            return target;
        }
    }
    
    /**
     * Removes the ith "SellerInvoiceIdentifier" element
     */
    public void removeSellerInvoiceIdentifier(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later identifiers move down one index, so a loop that removes by index must account
            // for the shift, for example by iterating from the last index down to 0.
            get_store().remove_element(SELLERINVOICEIDENTIFIER$4, i);
        }
    }
    
    /**
     * Gets the "EpiRemittanceIdentifier" element
     */
    public java.lang.String getEpiRemittanceIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // As with the other single-element getters, only index 0 is read and null means the
            // element is absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EPIREMITTANCEIDENTIFIER$6, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "EpiRemittanceIdentifier" element
     */
    public org.apache.xmlbeans.XmlString xgetEpiRemittanceIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(EPIREMITTANCEIDENTIFIER$6, 0);
            return target;
        }
    }
    
    /**
     * True if has "EpiRemittanceIdentifier" element
     */
    public boolean isSetEpiRemittanceIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(EPIREMITTANCEIDENTIFIER$6) != 0;
        }
    }
    
    /**
     * Sets the "EpiRemittanceIdentifier" element
     */
    public void setEpiRemittanceIdentifier(java.lang.String epiRemittanceIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-append, so the identifier stays in a single element however often it is set.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EPIREMITTANCEIDENTIFIER$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(EPIREMITTANCEIDENTIFIER$6);
            }
            target.setStringValue(epiRemittanceIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "EpiRemittanceIdentifier" element
     */
    public void xsetEpiRemittanceIdentifier(org.apache.xmlbeans.XmlString epiRemittanceIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(EPIREMITTANCEIDENTIFIER$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(EPIREMITTANCEIDENTIFIER$6);
            }
            target.set(epiRemittanceIdentifier);
        }
    }
    
    /**
     * Unsets the "EpiRemittanceIdentifier" element
     */
    public void unsetEpiRemittanceIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(EPIREMITTANCEIDENTIFIER$6, 0);
        }
    }
    /**
     * An XML SellerInvoiceIdentifier(@).
     *
     * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.InvoiceRecipientDetailsType$SellerInvoiceIdentifier.
     */
    public static class SellerInvoiceIdentifierImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.InvoiceRecipientDetailsType.SellerInvoiceIdentifier
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * The element carries a string value plus an IdentifierType attribute. It therefore
         * extends the string holder, and its attribute lives in the same store as the value. The
         * public constructor always passes true to the base, while the protected one lets a
         * subclass pass its own flag.
         */
        public SellerInvoiceIdentifierImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, true);
        }
        
        protected SellerInvoiceIdentifierImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
        
        /**
         * Attribute name with an empty namespace, so it matches only an unqualified IdentifierType
         * attribute on this element.
         */
        private static final javax.xml.namespace.QName IDENTIFIERTYPE$0 = 
            new javax.xml.namespace.QName("", "IdentifierType");
        
        
        /**
         * Gets the "IdentifierType" attribute
         */
        public java.lang.String getIdentifierType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // An attribute occurs at most once per element, so attribute lookups take no
                // index, unlike the element accessors of the outer class.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(IDENTIFIERTYPE$0);
                if (target == null)
                {
                    // Null means the attribute is absent, which is different from an attribute
                    // that is present with an empty value.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "IdentifierType" attribute
         */
        public org.apache.xmlbeans.XmlString xgetIdentifierType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(IDENTIFIERTYPE$0);
                return target;
            }
        }
        
        /**
         * True if has "IdentifierType" attribute
         */
        public boolean isSetIdentifierType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence is tested by finding the attribute rather than by counting, since an
                // attribute cannot repeat; an empty attribute value still counts as set.
                return get_store().find_attribute_user(IDENTIFIERTYPE$0) != null;
            }
        }
        
        /**
         * Sets the "IdentifierType" attribute
         */
        public void setIdentifierType(java.lang.String identifierType)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Adds the attribute only when it is missing; otherwise its current value is
                // overwritten in place.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(IDENTIFIERTYPE$0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(IDENTIFIERTYPE$0);
                }
                target.setStringValue(identifierType);
            }
        }
        
        /**
         * Sets (as xml) the "IdentifierType" attribute
         */
        public void xsetIdentifierType(org.apache.xmlbeans.XmlString identifierType)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Same find-or-add rule as setIdentifierType, but the value is copied from the
                // given XmlString.
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(IDENTIFIERTYPE$0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(IDENTIFIERTYPE$0);
                }
                target.set(identifierType);
            }
        }
        
        /**
         * Unsets the "IdentifierType" attribute
         */
        public void unsetIdentifierType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the attribute; the identifier string held by this element is left
                // unchanged.
                get_store().remove_attribute(IDENTIFIERTYPE$0);
            }
        }
    }
}
