/*
 * An XML document type.
 * Localname: FinvoiceReceiverInfo
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.FinvoiceReceiverInfoDocument
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.impl;
/**
 * A document containing one FinvoiceReceiverInfo(@) element.
 *
 * This is a complex type.
 */
public class FinvoiceReceiverInfoDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.FinvoiceReceiverInfoDocument
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Receives the schema type that describes this document and passes it unchanged to the
     * XMLBeans base class, which supplies the backing store that every accessor below reads and
     * writes.
     */
    public FinvoiceReceiverInfoDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The empty namespace URI means only an unqualified FinvoiceReceiverInfo child matches; an
     * element with the same local name in some namespace is not found by these accessors.
     */
    private static final javax.xml.namespace.QName FINVOICERECEIVERINFO$0 = 
        new javax.xml.namespace.QName("", "FinvoiceReceiverInfo");
    
    
    /**
     * Gets the "FinvoiceReceiverInfo" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.FinvoiceReceiverInfoDocument.FinvoiceReceiverInfo getFinvoiceReceiverInfo()
    {
        // Each store access runs while holding the object's monitor(), so a read or write here
        // does not interleave with another accessor that holds the same monitor.
        synchronized (monitor())
        {
            // Fails before the store is touched if this object has been detached from its
            // document, for example after its element was removed or replaced.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.FinvoiceReceiverInfoDocument.FinvoiceReceiverInfo target = null;
            // Index 0 selects the first FinvoiceReceiverInfo child; the store returns null when
            // there is none, and the cast holds because the store creates children with the
            // schema-declared type.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.FinvoiceReceiverInfoDocument.FinvoiceReceiverInfo)get_store().find_element_user(FINVOICERECEIVERINFO$0, 0);
            // A missing element gives null rather than an exception, so callers must check the
            // result before reading any of its fields.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "FinvoiceReceiverInfo" element
     */
    public void setFinvoiceReceiverInfo(dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.FinvoiceReceiverInfoDocument.FinvoiceReceiverInfo finvoiceReceiverInfo)
    {
        // The singleton setter kind looks up the element at index 0, adds one when it is missing,
        // and then fills it from the argument. The first call creates the element and later calls
        // overwrite it. The helper handles its own locking, so this method has no synchronized
        // block of its own.
        generatedSetterHelperImpl(finvoiceReceiverInfo, FINVOICERECEIVERINFO$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "FinvoiceReceiverInfo" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.FinvoiceReceiverInfoDocument.FinvoiceReceiverInfo addNewFinvoiceReceiverInfo()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.FinvoiceReceiverInfoDocument.FinvoiceReceiverInfo target = null;
            // add_element_user always appends a fresh empty element, even when one already exists;
            // a second call therefore leaves two children, and getFinvoiceReceiverInfo keeps
            // returning the first.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.FinvoiceReceiverInfoDocument.FinvoiceReceiverInfo)get_store().add_element_user(FINVOICERECEIVERINFO$0);
            return target;
        }
    }
    /**
     * An XML FinvoiceReceiverInfo(@).
     *
     * This is a complex type.
     */
    public static class FinvoiceReceiverInfoImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.FinvoiceReceiverInfoDocument.FinvoiceReceiverInfo
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Like the document constructor, this only forwards the schema type of the
         * FinvoiceReceiverInfo element to the base class.
         */
        public FinvoiceReceiverInfoImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * All names below are unqualified. VERSION$8 names an attribute and is therefore reached
         * through the attribute calls of the store, while the others name child elements.
         */
        private static final javax.xml.namespace.QName MESSAGEDETAILS$0 = 
            new javax.xml.namespace.QName("", "MessageDetails");
        private static final javax.xml.namespace.QName INVOICERECIPIENTDETAILS$2 = 
            new javax.xml.namespace.QName("", "InvoiceRecipientDetails");
        private static final javax.xml.namespace.QName BUYERSERVICECODE$4 = 
            new javax.xml.namespace.QName("", "BuyerServiceCode");
        private static final javax.xml.namespace.QName SELLERACCOUNTDETAILS$6 = 
            new javax.xml.namespace.QName("", "SellerAccountDetails");
        private static final javax.xml.namespace.QName VERSION$8 = 
            new javax.xml.namespace.QName("", "Version");
        
        
        /**
         * Gets the "MessageDetails" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.FinvoiceReceiverInfoDocument.FinvoiceReceiverInfo.MessageDetails getMessageDetails()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.FinvoiceReceiverInfoDocument.FinvoiceReceiverInfo.MessageDetails target = null;
                // Returns the first MessageDetails child, or null when absent; the returned object
                // is bound to that element, so changes made through it land in this document.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.FinvoiceReceiverInfoDocument.FinvoiceReceiverInfo.MessageDetails)get_store().find_element_user(MESSAGEDETAILS$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "MessageDetails" element
         */
        public void setMessageDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.FinvoiceReceiverInfoDocument.FinvoiceReceiverInfo.MessageDetails messageDetails)
        {
            // Same find-or-create singleton setter as at document level: index 0 is created if
            // missing and then filled from messageDetails.
            generatedSetterHelperImpl(messageDetails, MESSAGEDETAILS$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "MessageDetails" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.FinvoiceReceiverInfoDocument.FinvoiceReceiverInfo.MessageDetails addNewMessageDetails()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.FinvoiceReceiverInfoDocument.FinvoiceReceiverInfo.MessageDetails target = null;
                // Appends unconditionally, so calling this when MessageDetails already exists adds
                // a second one, and getMessageDetails still returns the first.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.FinvoiceReceiverInfoDocument.FinvoiceReceiverInfo.MessageDetails)get_store().add_element_user(MESSAGEDETAILS$0);
                return target;
            }
        }
        
        /**
         * Gets the "InvoiceRecipientDetails" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.InvoiceRecipientDetailsType getInvoiceRecipientDetails()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.InvoiceRecipientDetailsType target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.InvoiceRecipientDetailsType)get_store().find_element_user(INVOICERECIPIENTDETAILS$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "InvoiceRecipientDetails" element
         */
        public boolean isSetInvoiceRecipientDetails()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence is counted rather than looked up; any count above zero, including more
                // than one copy, reports true.
                return get_store().count_elements(INVOICERECIPIENTDETAILS$2) != 0;
            }
        }
        
        /**
         * Sets the "InvoiceRecipientDetails" element
         */
        public void setInvoiceRecipientDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.InvoiceRecipientDetailsType invoiceRecipientDetails)
        {
            // If no InvoiceRecipientDetails exists yet, the singleton helper adds it first, so
            // this also serves to create the optional element.
            generatedSetterHelperImpl(invoiceRecipientDetails, INVOICERECIPIENTDETAILS$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "InvoiceRecipientDetails" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.InvoiceRecipientDetailsType addNewInvoiceRecipientDetails()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.InvoiceRecipientDetailsType target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.InvoiceRecipientDetailsType)get_store().add_element_user(INVOICERECIPIENTDETAILS$2);
                return target;
            }
        }
        
        /**
         * Unsets the "InvoiceRecipientDetails" element
         */
        public void unsetInvoiceRecipientDetails()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the child at index 0, the first one; if extra copies were appended with
                // addNew, the next copy becomes index 0 and isSetInvoiceRecipientDetails stays
                // true.
                get_store().remove_element(INVOICERECIPIENTDETAILS$2, 0);
            }
        }
        
        /**
         * Gets the "BuyerServiceCode" element
         */
        public java.lang.String getBuyerServiceCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reads the first BuyerServiceCode as a plain simple value; null is returned only
                // when the element itself is missing, so null distinguishes absence from any text
                // it may hold.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BUYERSERVICECODE$4, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "BuyerServiceCode" element
         */
        public org.apache.xmlbeans.XmlString xgetBuyerServiceCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // The typed XmlString is returned as found, so a missing element yields null here
                // as well, without the explicit check that the string getter needs before calling
                // getStringValue.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(BUYERSERVICECODE$4, 0);
                return target;
            }
        }
        
        /**
         * True if has "BuyerServiceCode" element
         */
        public boolean isSetBuyerServiceCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counting the elements gives the same answer as the getters' null test: true
                // exactly when index 0 exists.
                return get_store().count_elements(BUYERSERVICECODE$4) != 0;
            }
        }
        
        /**
         * Sets the "BuyerServiceCode" element
         */
        public void setBuyerServiceCode(java.lang.String buyerServiceCode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find-or-create keeps the first BuyerServiceCode in use. Example: with no such
                // element, setBuyerServiceCode("A") appends one holding A; a second call with "B"
                // rewrites the text of that same element instead of adding another.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BUYERSERVICECODE$4, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(BUYERSERVICECODE$4);
                }
                target.setStringValue(buyerServiceCode);
            }
        }
        
        /**
         * Sets (as xml) the "BuyerServiceCode" element
         */
        public void xsetBuyerServiceCode(org.apache.xmlbeans.XmlString buyerServiceCode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(BUYERSERVICECODE$4, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(BUYERSERVICECODE$4);
                }
                // set takes its value from another XmlString instance, whereas setBuyerServiceCode
                // takes plain Java text.
                target.set(buyerServiceCode);
            }
        }
        
        /**
         * Unsets the "BuyerServiceCode" element
         */
        public void unsetBuyerServiceCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first BuyerServiceCode, after which getBuyerServiceCode returns
                // null unless further copies remain.
                get_store().remove_element(BUYERSERVICECODE$4, 0);
            }
        }
        
        /**
         * Gets a List of "SellerAccountDetails" elements
         */
        public java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType> getSellerAccountDetailsList()
        {
            // A list view over the SellerAccountDetails children that holds no elements of its
            // own. Every call goes to the indexed accessors below, so it always shows the current
            // document, and changes made through it edit the XML directly.
            final class SellerAccountDetailsList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType>
            {
                /**
                 * Relies on getSellerAccountDetailsArray(int) throwing IndexOutOfBoundsException
                 * for a missing index, which is the List contract; with two elements, get(2) finds
                 * nothing at index 2 and throws.
                 */
                @Override
                public dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType get(int i)
                    { return FinvoiceReceiverInfoImpl.this.getSellerAccountDetailsArray(i); }
                
                @Override
                public dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType set(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType o)
                {
                    // The current element is read before it is overwritten so that set can return
                    // it, as List.set requires.
                    dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType old = FinvoiceReceiverInfoImpl.this.getSellerAccountDetailsArray(i);
                    FinvoiceReceiverInfoImpl.this.setSellerAccountDetailsArray(i, o);
                    return old;
                }
                
                /**
                 * Inserting creates an empty element at position i and then fills it from o.
                 * Example: with three elements, add(1, x) puts x at index 1, and the former
                 * indices 1 and 2 become 2 and 3. AbstractList.add(o) calls add(size(), o), so
                 * plain appends also come through here.
                 */
                @Override
                public void add(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType o)
                    { FinvoiceReceiverInfoImpl.this.insertNewSellerAccountDetails(i).set(o); }
                
                @Override
                public dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType remove(int i)
                {
                    // Captured before removal so it can be returned; after the removal every later
                    // element shifts down by one index.
                    dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType old = FinvoiceReceiverInfoImpl.this.getSellerAccountDetailsArray(i);
                    FinvoiceReceiverInfoImpl.this.removeSellerAccountDetails(i);
                    return old;
                }
                
                /**
                 * The size is counted from the store on every call, so iteration and bounds checks
                 * see elements added or removed through the other accessors.
                 */
                @Override
                public int size()
                    { return FinvoiceReceiverInfoImpl.this.sizeOfSellerAccountDetailsArray(); }
                
            }
            
            synchronized (monitor())
            {
                check_orphaned();
                // Only the creation of the view happens under the lock; each later list operation
                // locks through the methods it calls.
                return new SellerAccountDetailsList();
            }
        }
        
        /**
         * Gets array of all "SellerAccountDetails" elements
         * @deprecated
         */
        @Deprecated
        public dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType[] getSellerAccountDetailsArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Builds a snapshot rather than a view: matching children are collected in
                // document order into a fresh list and copied into an array sized to fit.
                java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType>();
                get_store().find_all_element_users(SELLERACCOUNTDETAILS$6, targetList);
                dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType[] result = new dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType[targetList.size()];
                // With no SellerAccountDetails the result is an empty array, never null, and later
                // changes to the document do not alter the returned array's length.
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "SellerAccountDetails" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType getSellerAccountDetailsArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType target = null;
                // Index i counts only SellerAccountDetails children, so valid values run from 0 to
                // sizeOfSellerAccountDetailsArray() minus one.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType)get_store().find_element_user(SELLERACCOUNTDETAILS$6, i);
                if (target == null)
                {
                    // A missing index becomes IndexOutOfBoundsException here instead of null,
                    // unlike the single-element getters; the list view's get and set depend on
                    // this.
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "SellerAccountDetails" element
         */
        public int sizeOfSellerAccountDetailsArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // The count is taken fresh from the store, so it reflects any insertions or
                // removals made since the last call.
                return get_store().count_elements(SELLERACCOUNTDETAILS$6);
            }
        }
        
        /**
         * Sets array of all "SellerAccountDetails" element  WARNING: This method is not atomicaly synchronized.
         */
        public void setSellerAccountDetailsArray(dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType[] sellerAccountDetailsArray)
        {
            check_orphaned();
            // Makes the SellerAccountDetails children match the array, one element per entry in
            // order, adding or removing elements until their count equals the array's length.
            arraySetterHelper(sellerAccountDetailsArray, SELLERACCOUNTDETAILS$6);
        }
        
        /**
         * Sets ith "SellerAccountDetails" element
         */
        public void setSellerAccountDetailsArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType sellerAccountDetails)
        {
            // The array-item setter kind replaces the content of the existing ith element; unlike
            // the singleton kind it does not create a missing one, so i must already be in range.
            generatedSetterHelperImpl(sellerAccountDetails, SELLERACCOUNTDETAILS$6, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "SellerAccountDetails" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType insertNewSellerAccountDetails(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType target = null;
                // The new empty element goes in at position i and every element from i on moves up
                // one place; the list view's add fills it afterwards.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType)get_store().insert_element_user(SELLERACCOUNTDETAILS$6, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "SellerAccountDetails" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType addNewSellerAccountDetails()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType target = null;
                // Appends after the last SellerAccountDetails, so the new element's index equals
                // the previous size.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.SellerAccountDetailsType)get_store().add_element_user(SELLERACCOUNTDETAILS$6);
                return target;
            }
        }
        
        /**
         * Removes the ith "SellerAccountDetails" element
         */
        public void removeSellerAccountDetails(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Later elements move down by one, so removing index 0 repeatedly empties the
                // sequence from the front.
                get_store().remove_element(SELLERACCOUNTDETAILS$6, i);
            }
        }
        
        /**
         * Gets the "Version" attribute
         */
        public java.lang.String getVersion()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Attributes are looked up by name alone, with no index, since an element has at
                // most one attribute of a given name; a missing Version gives null.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VERSION$8);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "Version" attribute
         */
        public org.apache.xmlbeans.XmlString xgetVersion()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // A missing attribute is returned as null directly, without the explicit check
                // used by getVersion.
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(VERSION$8);
                return target;
            }
        }
        
        /**
         * True if has "Version" attribute
         */
        public boolean isSetVersion()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Attribute presence is tested by lookup rather than by counting, because there
                // can never be a second copy.
                return get_store().find_attribute_user(VERSION$8) != null;
            }
        }
        
        /**
         * Sets the "Version" attribute
         */
        public void setVersion(java.lang.String version)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find-or-create for the attribute. Example: setVersion("A") on an element without
                // Version adds the attribute with value A; a later setVersion("B") rewrites the
                // same attribute.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VERSION$8);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(VERSION$8);
                }
                target.setStringValue(version);
            }
        }
        
        /**
         * Sets (as xml) the "Version" attribute
         */
        public void xsetVersion(org.apache.xmlbeans.XmlString version)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(VERSION$8);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(VERSION$8);
                }
                // Takes the value from the given XmlString, on the attribute that was found or
                // just created.
                target.set(version);
            }
        }
        
        /**
         * Unsets the "Version" attribute
         */
        public void unsetVersion()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // After removal isSetVersion reports false and both getters return null.
                get_store().remove_attribute(VERSION$8);
            }
        }
        /**
         * An XML MessageDetails(@).
         *
         * This is a complex type.
         */
        public static class MessageDetailsImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.finvoice.receiver.v2_01.FinvoiceReceiverInfoDocument.FinvoiceReceiverInfo.MessageDetails
        {
            private static final long serialVersionUID = 1L;
            
            /**
             * Forwards the schema type of the MessageDetails element to the base class, as the
             * enclosing implementations do.
             */
            public MessageDetailsImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Both child names are unqualified, matching the other names used by these accessors.
             */
            private static final javax.xml.namespace.QName MESSAGETYPECODE$0 = 
                new javax.xml.namespace.QName("", "MessageTypeCode");
            private static final javax.xml.namespace.QName MESSAGEACTIONCODE$2 = 
                new javax.xml.namespace.QName("", "MessageActionCode");
            
            
            /**
             * Gets the "MessageTypeCode" element
             */
            public java.lang.String getMessageTypeCode()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Null is returned only when no MessageTypeCode child exists; otherwise the
                    // first one's text is read.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MESSAGETYPECODE$0, 0);
                    if (target == null)
                    {
                      return null;
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "MessageTypeCode" element
             */
            public org.apache.xmlbeans.XmlString xgetMessageTypeCode()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    // The XmlString form is returned as found, so absence gives null without a
                    // separate check.
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(MESSAGETYPECODE$0, 0);
                    return target;
                }
            }
            
            /**
             * True if has "MessageTypeCode" element
             */
            public boolean isSetMessageTypeCode()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // True as soon as at least one MessageTypeCode child exists.
                    return get_store().count_elements(MESSAGETYPECODE$0) != 0;
                }
            }
            
            /**
             * Sets the "MessageTypeCode" element
             */
            public void setMessageTypeCode(java.lang.String messageTypeCode)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Overwrites the first MessageTypeCode when present and appends one only when
                    // none exists, so repeated calls never add a second element.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MESSAGETYPECODE$0, 0);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MESSAGETYPECODE$0);
                    }
                    target.setStringValue(messageTypeCode);
                }
            }
            
            /**
             * Sets (as xml) the "MessageTypeCode" element
             */
            public void xsetMessageTypeCode(org.apache.xmlbeans.XmlString messageTypeCode)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(MESSAGETYPECODE$0, 0);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(MESSAGETYPECODE$0);
                    }
                    // Same find-or-create as setMessageTypeCode, but the value comes from an
                    // XmlString instead of plain text.
                    target.set(messageTypeCode);
                }
            }
            
            /**
             * Unsets the "MessageTypeCode" element
             */
            public void unsetMessageTypeCode()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Only the first MessageTypeCode is removed.
                    get_store().remove_element(MESSAGETYPECODE$0, 0);
                }
            }
            
            /**
             * Gets the "MessageActionCode" element
             */
            public java.lang.String getMessageActionCode()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Same pattern as getMessageTypeCode: null for a missing element, otherwise
                    // the text of the first MessageActionCode.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MESSAGEACTIONCODE$2, 0);
                    if (target == null)
                    {
                      return null;
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "MessageActionCode" element
             */
            public org.apache.xmlbeans.XmlString xgetMessageActionCode()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    // Returns the typed element as found, or null when MessageActionCode is
                    // absent.
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(MESSAGEACTIONCODE$2, 0);
                    return target;
                }
            }
            
            /**
             * True if has "MessageActionCode" element
             */
            public boolean isSetMessageActionCode()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Counting rather than fetching gives the presence test without building a
                    // value object.
                    return get_store().count_elements(MESSAGEACTIONCODE$2) != 0;
                }
            }
            
            /**
             * Sets the "MessageActionCode" element
             */
            public void setMessageActionCode(java.lang.String messageActionCode)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Reuses an existing MessageActionCode or appends one, then writes the text,
                    // so a single element is kept.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MESSAGEACTIONCODE$2, 0);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MESSAGEACTIONCODE$2);
                    }
                    target.setStringValue(messageActionCode);
                }
            }
            
            /**
             * Sets (as xml) the "MessageActionCode" element
             */
            public void xsetMessageActionCode(org.apache.xmlbeans.XmlString messageActionCode)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(MESSAGEACTIONCODE$2, 0);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(MESSAGEACTIONCODE$2);
                    }
                    // Applies the given XmlString's value to the found or newly created element.
                    target.set(messageActionCode);
                }
            }
            
            /**
             * Unsets the "MessageActionCode" element
             */
            public void unsetMessageActionCode()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the first MessageActionCode only; isSetMessageActionCode stays true
                    // while further copies remain.
                    get_store().remove_element(MESSAGEACTIONCODE$2, 0);
                }
            }
        }
    }
}
