/*
 * XML Type:  DDICAdvicesType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.bacs.xml.impl;
/**
 * An XML DDICAdvicesType(@).
 *
 * This is a complex type.
 */
public class DDICAdvicesTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The seven properties below are stored as child elements behind get_store(), not in fields.
     * All access goes through the document-wide monitor() lock and the orphan check.
     */
    public DDICAdvicesTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The element names carry an empty namespace URI, so only unqualified children match. A SeqNo
     * in some namespace would read as absent and would be added again by setSeqNo.
     */
    private static final javax.xml.namespace.QName SEQNO$0 = 
        new javax.xml.namespace.QName("", "SeqNo");
    private static final javax.xml.namespace.QName PAYERNAME$2 = 
        new javax.xml.namespace.QName("", "PayerName");
    private static final javax.xml.namespace.QName PAYERSORTCODE$4 = 
        new javax.xml.namespace.QName("", "PayerSortCode");
    private static final javax.xml.namespace.QName PAYERACCOUNT$6 = 
        new javax.xml.namespace.QName("", "PayerAccount");
    private static final javax.xml.namespace.QName SUREFERENCE$8 = 
        new javax.xml.namespace.QName("", "SUReference");
    private static final javax.xml.namespace.QName REASONCODE$10 = 
        new javax.xml.namespace.QName("", "ReasonCode");
    /**
     * DDCollections is a nested complex element whose repeated content is handled by
     * DDCollectionsImpl below. The six names above it hold simple text or number values.
     */
    private static final javax.xml.namespace.QName DDCOLLECTIONS$12 = 
        new javax.xml.namespace.QName("", "DDCollections");
    
    
    /**
     * Gets the "SeqNo" element
     */
    public java.lang.String getSeqNo()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 selects the first SeqNo child. Any further SeqNo children in a parsed
            // document are ignored by every getter and setter in this class.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SEQNO$0, 0);
            if (target == null)
            {
                // A missing SeqNo returns null, whereas an empty SeqNo element returns an empty
                // string, so absence and emptiness stay distinguishable.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "SeqNo" element
     */
    public org.apache.xmlbeans.XmlString xgetSeqNo()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SEQNO$0, 0);
            // This returns the live node rather than a copy of its text, so setting its value
            // changes the document. The result is null when no SeqNo child exists.
            return target;
        }
    }
    
    /**
     * True if has "SeqNo" element
     */
    public boolean isSetSeqNo()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // All SeqNo children are counted. With two present this stays true after one
            // unsetSeqNo call, because unset removes only the first.
            return get_store().count_elements(SEQNO$0) != 0;
        }
    }
    
    /**
     * Sets the "SeqNo" element
     */
    public void setSeqNo(java.lang.String seqNo)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The first existing SeqNo is updated in place, and a new child is appended only when
            // none exists. Repeated calls therefore never create duplicates.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SEQNO$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SEQNO$0);
            }
            target.setStringValue(seqNo);
        }
    }
    
    /**
     * Sets (as xml) the "SeqNo" element
     */
    public void xsetSeqNo(org.apache.xmlbeans.XmlString seqNo)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SEQNO$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(SEQNO$0);
            }
            // The argument's value is copied into the stored node. Later changes to the caller's
            // XmlString do not reach this document.
            target.set(seqNo);
        }
    }
    
    /**
     * Unsets the "SeqNo" element
     */
    public void unsetSeqNo()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // remove_element at index 0 removes the first SeqNo child only.
            get_store().remove_element(SEQNO$0, 0);
        }
    }
    
    /**
     * Gets the "PayerName" element
     */
    public java.lang.String getPayerName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // PayerName uses the same first-child lookup as SeqNo and the same null-when-absent
            // rule.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PAYERNAME$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "PayerName" element
     */
    public org.apache.xmlbeans.XmlString xgetPayerName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PAYERNAME$2, 0);
            // The returned node is live: editing it edits the document, and it is null if
            // PayerName was never set.
            return target;
        }
    }
    
    /**
     * True if has "PayerName" element
     */
    public boolean isSetPayerName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PAYERNAME$2) != 0;
        }
    }
    
    /**
     * Sets the "PayerName" element
     */
    public void setPayerName(java.lang.String payerName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PAYERNAME$2, 0);
            if (target == null)
            {
                // A PayerName child is appended only on the first set; after that the existing
                // element is reused.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PAYERNAME$2);
            }
            target.setStringValue(payerName);
        }
    }
    
    /**
     * Sets (as xml) the "PayerName" element
     */
    public void xsetPayerName(org.apache.xmlbeans.XmlString payerName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PAYERNAME$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(PAYERNAME$2);
            }
            // The argument's value is copied, not the argument attached, so the same XmlString can
            // be passed to several setters.
            target.set(payerName);
        }
    }
    
    /**
     * Unsets the "PayerName" element
     */
    public void unsetPayerName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(PAYERNAME$2, 0);
        }
    }
    
    /**
     * Gets the "PayerSortCode" element
     */
    public java.lang.String getPayerSortCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // PayerSortCode is kept as text with no numeric conversion, so digits such as a
            // leading zero come back exactly as stored.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PAYERSORTCODE$4, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "PayerSortCode" element
     */
    public org.apache.xmlbeans.XmlString xgetPayerSortCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PAYERSORTCODE$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "PayerSortCode" element
     */
    public boolean isSetPayerSortCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This is true when at least one PayerSortCode child exists, whatever its text,
            // including an empty string.
            return get_store().count_elements(PAYERSORTCODE$4) != 0;
        }
    }
    
    /**
     * Sets the "PayerSortCode" element
     */
    public void setPayerSortCode(java.lang.String payerSortCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PAYERSORTCODE$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PAYERSORTCODE$4);
            }
            // The string is written as the element text unchanged. No format check on the sort
            // code happens in this method.
            target.setStringValue(payerSortCode);
        }
    }
    
    /**
     * Sets (as xml) the "PayerSortCode" element
     */
    public void xsetPayerSortCode(org.apache.xmlbeans.XmlString payerSortCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PAYERSORTCODE$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(PAYERSORTCODE$4);
            }
            target.set(payerSortCode);
        }
    }
    
    /**
     * Unsets the "PayerSortCode" element
     */
    public void unsetPayerSortCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After this, getPayerSortCode returns null unless a second PayerSortCode child
            // existed, which then becomes the first.
            get_store().remove_element(PAYERSORTCODE$4, 0);
        }
    }
    
    /**
     * Gets the "PayerAccount" element
     */
    public java.lang.String getPayerAccount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // PayerAccount is read as raw text like the sort code, so account numbers keep their
            // leading zeros.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PAYERACCOUNT$6, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "PayerAccount" element
     */
    public org.apache.xmlbeans.XmlString xgetPayerAccount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PAYERACCOUNT$6, 0);
            // The result is the stored XmlString node itself, or null when no PayerAccount child
            // is present.
            return target;
        }
    }
    
    /**
     * True if has "PayerAccount" element
     */
    public boolean isSetPayerAccount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PAYERACCOUNT$6) != 0;
        }
    }
    
    /**
     * Sets the "PayerAccount" element
     */
    public void setPayerAccount(java.lang.String payerAccount)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PAYERACCOUNT$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PAYERACCOUNT$6);
            }
            // This reuses the first PayerAccount child if present and appends one otherwise, then
            // replaces its text.
            target.setStringValue(payerAccount);
        }
    }
    
    /**
     * Sets (as xml) the "PayerAccount" element
     */
    public void xsetPayerAccount(org.apache.xmlbeans.XmlString payerAccount)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PAYERACCOUNT$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(PAYERACCOUNT$6);
            }
            target.set(payerAccount);
        }
    }
    
    /**
     * Unsets the "PayerAccount" element
     */
    public void unsetPayerAccount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the first PayerAccount child is removed; isSetPayerAccount can still be true if
            // the document held another.
            get_store().remove_element(PAYERACCOUNT$6, 0);
        }
    }
    
    /**
     * Gets the "SUReference" element
     */
    public java.lang.String getSUReference()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // SUReference follows the same pattern as the other string fields: first matching
            // child, or null when absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUREFERENCE$8, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "SUReference" element
     */
    public org.apache.xmlbeans.XmlString xgetSUReference()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SUREFERENCE$8, 0);
            return target;
        }
    }
    
    /**
     * True if has "SUReference" element
     */
    public boolean isSetSUReference()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This counts unqualified SUReference children only, matching the lookup used by the
            // getter.
            return get_store().count_elements(SUREFERENCE$8) != 0;
        }
    }
    
    /**
     * Sets the "SUReference" element
     */
    public void setSUReference(java.lang.String suReference)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUREFERENCE$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUREFERENCE$8);
            }
            // The find-or-append step keeps a single SUReference child across repeated calls.
            target.setStringValue(suReference);
        }
    }
    
    /**
     * Sets (as xml) the "SUReference" element
     */
    public void xsetSUReference(org.apache.xmlbeans.XmlString suReference)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SUREFERENCE$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(SUREFERENCE$8);
            }
            // The value of suReference is copied into the stored node, which was created above
            // when missing.
            target.set(suReference);
        }
    }
    
    /**
     * Unsets the "SUReference" element
     */
    public void unsetSUReference()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SUREFERENCE$8, 0);
        }
    }
    
    /**
     * Gets the "ReasonCode" element
     */
    public java.math.BigInteger getReasonCode()
    {
        // ReasonCode is the only numeric property in this type. The first ReasonCode child's text
        // is parsed as an integer.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(REASONCODE$10, 0);
            if (target == null)
            {
                return null;
            }
            // A BigInteger holds any integer the text contains without overflow. For example, the
            // text "0012" yields 12.
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "ReasonCode" element
     */
    public org.apache.xmlbeans.XmlInteger xgetReasonCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInteger target = null;
            target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(REASONCODE$10, 0);
            // This returns the live XmlInteger node, or null when absent. Reading its value parses
            // the same text as getReasonCode.
            return target;
        }
    }
    
    /**
     * True if has "ReasonCode" element
     */
    public boolean isSetReasonCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(REASONCODE$10) != 0;
        }
    }
    
    /**
     * Sets the "ReasonCode" element
     */
    public void setReasonCode(java.math.BigInteger reasonCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(REASONCODE$10, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(REASONCODE$10);
            }
            // The number is written as element text. Reading it back with getReasonCode gives the
            // same value, although the text may differ from what a parsed document held.
            target.setBigIntegerValue(reasonCode);
        }
    }
    
    /**
     * Sets (as xml) the "ReasonCode" element
     */
    public void xsetReasonCode(org.apache.xmlbeans.XmlInteger reasonCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInteger target = null;
            target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(REASONCODE$10, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlInteger)get_store().add_element_user(REASONCODE$10);
            }
            // set copies the XmlInteger's value into the first ReasonCode child, which was created
            // above if needed.
            target.set(reasonCode);
        }
    }
    
    /**
     * Unsets the "ReasonCode" element
     */
    public void unsetReasonCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the first ReasonCode child is removed.
            get_store().remove_element(REASONCODE$10, 0);
        }
    }
    
    /**
     * Gets the "DDCollections" element
     */
    public dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType.DDCollections getDDCollections()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType.DDCollections target = null;
            // The stored child is created with the nested DDCollections schema type, which
            // DDCollectionsImpl implements, so this cast matches the object the store holds.
            target = (dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType.DDCollections)get_store().find_element_user(DDCOLLECTIONS$12, 0);
            if (target == null)
            {
                // Null means no DDCollections container exists yet. Callers must call
                // addNewDDCollections or setDDCollections before they can add DDCollection
                // entries.
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "DDCollections" element
     */
    public boolean isSetDDCollections()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(DDCOLLECTIONS$12) != 0;
        }
    }
    
    /**
     * Sets the "DDCollections" element
     */
    public void setDDCollections(dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType.DDCollections ddCollections)
    {
        // SINGLETON mode copies the given element's content into the first DDCollections child,
        // appending one first when none exists.
        generatedSetterHelperImpl(ddCollections, DDCOLLECTIONS$12, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "DDCollections" element
     */
    public dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType.DDCollections addNewDDCollections()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType.DDCollections target = null;
            // This appends without checking. If a DDCollections child already exists, a second one
            // is added, and getDDCollections keeps returning the first.
            target = (dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType.DDCollections)get_store().add_element_user(DDCOLLECTIONS$12);
            return target;
        }
    }
    
    /**
     * Unsets the "DDCollections" element
     */
    public void unsetDDCollections()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removing the container also removes every DDCollection entry inside it.
            get_store().remove_element(DDCOLLECTIONS$12, 0);
        }
    }
    /**
     * An XML DDCollections(@).
     *
     * This is a complex type.
     */
    public static class DDCollectionsImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType.DDCollections
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * DDCollectionsImpl holds an ordered, indexed sequence of DDCollection children, each a
         * DDCollectionsType carrying an amount and a date.
         */
        public DDCollectionsImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Every indexed accessor below counts and addresses only children with this unqualified
         * name.
         */
        private static final javax.xml.namespace.QName DDCOLLECTION$0 = 
            new javax.xml.namespace.QName("", "DDCollection");
        
        
        /**
         * Gets a List of "DDCollection" elements
         */
        public java.util.List<dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDCollectionsType> getDDCollectionList()
        {
            // A live view with no state of its own. Each List operation delegates to the indexed
            // accessors, so reads reflect the current document and writes go straight into it.
            final class DDCollectionList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDCollectionsType>
            {
                @Override
                public dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDCollectionsType get(int i)
                    { return DDCollectionsImpl.this.getDDCollectionArray(i); }
                
                @Override
                public dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDCollectionsType set(int i, dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDCollectionsType o)
                {
                    // The element at i is fetched before the overwrite so that set can return it,
                    // as the List contract requires.
                    dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDCollectionsType old = DDCollectionsImpl.this.getDDCollectionArray(i);
                    DDCollectionsImpl.this.setDDCollectionArray(i, o);
                    return old;
                }
                
                /**
                 * The view inserts an empty element at i and then copies o's content into it. For
                 * example, on [A, B], add(1, C) gives [A, C, B].
                 */
                @Override
                public void add(int i, dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDCollectionsType o)
                    { DDCollectionsImpl.this.insertNewDDCollection(i).set(o); }
                
                @Override
                public dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDCollectionsType remove(int i)
                {
                    // The element is looked up before removal so it can be returned, and later
                    // elements then shift down by one.
                    dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDCollectionsType old = DDCollectionsImpl.this.getDDCollectionArray(i);
                    DDCollectionsImpl.this.removeDDCollection(i);
                    return old;
                }
                
                /**
                 * The size is read from the store on each call, so loops over the view follow
                 * changes made through other accessors.
                 */
                @Override
                public int size()
                    { return DDCollectionsImpl.this.sizeOfDDCollectionArray(); }
                
            }
            
            // Only the creation of the view is locked. Each later list call takes the lock on its
            // own, so a run of list operations is not atomic.
            synchronized (monitor())
            {
                check_orphaned();
                return new DDCollectionList();
            }
        }
        
        /**
         * Gets array of all "DDCollection" elements
         * @deprecated
         */
        @Deprecated
        public dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDCollectionsType[] getDDCollectionArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // The result is a snapshot: its length is fixed once filled under the lock,
                // although each entry is still the live element node.
                java.util.List<dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDCollectionsType> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDCollectionsType>();
                get_store().find_all_element_users(DDCOLLECTION$0, targetList);
                dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDCollectionsType[] result = new dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDCollectionsType[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "DDCollection" element
         */
        public dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDCollectionsType getDDCollectionArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDCollectionsType target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDCollectionsType)get_store().find_element_user(DDCOLLECTION$0, i);
                if (target == null)
                {
                    // The store returns null for an index past the end. With two elements, i = 2
                    // or larger ends here, and negative indexes are left to the store.
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "DDCollection" element
         */
        public int sizeOfDDCollectionArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // The count is taken from the store each time, never cached.
                return get_store().count_elements(DDCOLLECTION$0);
            }
        }
        
        /**
         * Sets array of all "DDCollection" element  WARNING: This method is not atomicaly synchronized.
         */
        public void setDDCollectionArray(dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDCollectionsType[] ddCollectionArray)
        {
            check_orphaned();
            // arraySetterHelper makes the child sequence match the array. For example, three
            // existing children and a two-element array leave exactly two.
            arraySetterHelper(ddCollectionArray, DDCOLLECTION$0);
        }
        
        /**
         * Sets ith "DDCollection" element
         */
        public void setDDCollectionArray(int i, dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDCollectionsType ddCollection)
        {
            // ARRAYITEM mode overwrites the existing ith element in place rather than appending,
            // so i must already be within range.
            generatedSetterHelperImpl(ddCollection, DDCOLLECTION$0, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "DDCollection" element
         */
        public dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDCollectionsType insertNewDDCollection(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDCollectionsType target = null;
                // The new element goes before the current ith one. For example, on [A, B],
                // insertNewDDCollection(0) gives [new, A, B].
                target = (dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDCollectionsType)get_store().insert_element_user(DDCOLLECTION$0, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "DDCollection" element
         */
        public dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDCollectionsType addNewDDCollection()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDCollectionsType target = null;
                // The new element goes after the last DDCollection and stays empty until it is
                // filled through its own setters.
                target = (dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDCollectionsType)get_store().add_element_user(DDCOLLECTION$0);
                return target;
            }
        }
        
        /**
         * Removes the ith "DDCollection" element
         */
        public void removeDDCollection(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Later elements shift down by one. For example, on [A, B, C],
                // removeDDCollection(1) leaves [A, C].
                get_store().remove_element(DDCOLLECTION$0, i);
            }
        }
    }
}
