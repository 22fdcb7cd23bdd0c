/*
 * An XML document type.
 * Localname: OriginatingAccountRecord
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.bacs.xml.OriginatingAccountRecordDocument
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.bacs.xml.impl;
/**
 * A document containing one OriginatingAccountRecord(@) element.
 *
 * This is a complex type.
 */
public class OriginatingAccountRecordDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.bacs.xml.OriginatingAccountRecordDocument
{
    /**
     * Fixed serialization version; while it stays 1L, serialized instances of this class remain
     * compatible after the class is recompiled.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Instances are built from a SchemaType supplied by the XMLBeans type system, and the
     * superclass binds this object to that type and to the node store that every accessor below
     * reaches through get_store().
     */
    public OriginatingAccountRecordDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * An empty namespace URI means the root element is unqualified. Every lookup in this class
     * matches on this exact name, so a root element carrying a namespace would not be found by
     * these accessors.
     */
    private static final javax.xml.namespace.QName ORIGINATINGACCOUNTRECORD$0 = 
        new javax.xml.namespace.QName("", "OriginatingAccountRecord");
    
    
    /**
     * Gets the "OriginatingAccountRecord" element
     */
    public dk.talnotia.eclub.gl.payment.eft.bacs.xml.OriginatingAccountRecordDocument.OriginatingAccountRecord getOriginatingAccountRecord()
    {
        // Each accessor locks the monitor shared by the XML tree, so reads and writes from several
        // threads on the same document run one at a time.
        synchronized (monitor())
        {
            // Fails fast if this object has been detached from its store, for instance after its
            // element was removed or replaced, so a stale reference cannot read disconnected data.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.bacs.xml.OriginatingAccountRecordDocument.OriginatingAccountRecord target = null;
            // Index 0 selects the first OriginatingAccountRecord child, and the store returns null
            // when there is none.
            target = (dk.talnotia.eclub.gl.payment.eft.bacs.xml.OriginatingAccountRecordDocument.OriginatingAccountRecord)get_store().find_element_user(ORIGINATINGACCOUNTRECORD$0, 0);
            // A missing singleton element is reported as null. The indexed list getters further
            // down throw IndexOutOfBoundsException instead, so callers must null-check here before
            // descending into the record.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "OriginatingAccountRecord" element
     */
    public void setOriginatingAccountRecord(dk.talnotia.eclub.gl.payment.eft.bacs.xml.OriginatingAccountRecordDocument.OriginatingAccountRecord originatingAccountRecord)
    {
        // No lock is taken at this level. The setter helper writes the given record into position
        // 0, and the singleton kind reflects that the document holds one root record.
        generatedSetterHelperImpl(originatingAccountRecord, ORIGINATINGACCOUNTRECORD$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "OriginatingAccountRecord" element
     */
    public dk.talnotia.eclub.gl.payment.eft.bacs.xml.OriginatingAccountRecordDocument.OriginatingAccountRecord addNewOriginatingAccountRecord()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.bacs.xml.OriginatingAccountRecordDocument.OriginatingAccountRecord target = null;
            // add_element_user appends a fresh empty element and does not replace an existing one.
            // The returned object is the live new element, and the caller fills it in.
            target = (dk.talnotia.eclub.gl.payment.eft.bacs.xml.OriginatingAccountRecordDocument.OriginatingAccountRecord)get_store().add_element_user(ORIGINATINGACCOUNTRECORD$0);
            return target;
        }
    }
    /**
     * An XML OriginatingAccountRecord(@).
     *
     * This is a complex type.
     */
    public static class OriginatingAccountRecordImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.bacs.xml.OriginatingAccountRecordDocument.OriginatingAccountRecord
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * As with the document class, the SchemaType comes from the type system, and all four
         * kinds of child are read from the store bound here.
         */
        public OriginatingAccountRecordImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Child element names, all unqualified. One store holds the four kinds of child side by
         * side, and each family of methods below sees only the children whose name matches its own
         * constant.
         */
        private static final javax.xml.namespace.QName ORIGINATINGACCOUNT$0 = 
            new javax.xml.namespace.QName("", "OriginatingAccount");
        private static final javax.xml.namespace.QName RETURNEDDEBITITEM$2 = 
            new javax.xml.namespace.QName("", "ReturnedDebitItem");
        private static final javax.xml.namespace.QName RETURNEDCREDITITEM$4 = 
            new javax.xml.namespace.QName("", "ReturnedCreditItem");
        private static final javax.xml.namespace.QName TOTALS$6 = 
            new javax.xml.namespace.QName("", "Totals");
        
        
        /**
         * Gets the "OriginatingAccount" element
         */
        public dk.talnotia.eclub.gl.payment.eft.bacs.xml.AccountType getOriginatingAccount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.bacs.xml.AccountType target = null;
                // Index 0 selects the first OriginatingAccount child; the store gives null when
                // none exists.
                target = (dk.talnotia.eclub.gl.payment.eft.bacs.xml.AccountType)get_store().find_element_user(ORIGINATINGACCOUNT$0, 0);
                // An absent account yields null. isSetOriginatingAccount tests for presence
                // without fetching the element.
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "OriginatingAccount" element
         */
        public boolean isSetOriginatingAccount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence means a count above zero, so an OriginatingAccount element that exists
                // but is empty still reports true.
                return get_store().count_elements(ORIGINATINGACCOUNT$0) != 0;
            }
        }
        
        /**
         * Sets the "OriginatingAccount" element
         */
        public void setOriginatingAccount(dk.talnotia.eclub.gl.payment.eft.bacs.xml.AccountType originatingAccount)
        {
            // Writes the given AccountType into the single OriginatingAccount slot through the
            // shared setter helper, at index 0 with the singleton kind.
            generatedSetterHelperImpl(originatingAccount, ORIGINATINGACCOUNT$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "OriginatingAccount" element
         */
        public dk.talnotia.eclub.gl.payment.eft.bacs.xml.AccountType addNewOriginatingAccount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.bacs.xml.AccountType target = null;
                // Appends a new empty OriginatingAccount and returns it for filling. There is no
                // check for an OriginatingAccount that is already present.
                target = (dk.talnotia.eclub.gl.payment.eft.bacs.xml.AccountType)get_store().add_element_user(ORIGINATINGACCOUNT$0);
                return target;
            }
        }
        
        /**
         * Unsets the "OriginatingAccount" element
         */
        public void unsetOriginatingAccount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the child at index 0, the first OriginatingAccount, and leaves the
                // other children untouched.
                get_store().remove_element(ORIGINATINGACCOUNT$0, 0);
            }
        }
        
        /**
         * Gets a List of "ReturnedDebitItem" elements
         */
        public java.util.List<dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType> getReturnedDebitItemList()
        {
            // A live view rather than a copy. Every list operation goes back to the indexed
            // accessors, so the view always reflects the current store. Each call locks
            // separately, so a loop over the view is not atomic against other threads.
            final class ReturnedDebitItemList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType>
            {
                @Override
                public dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType get(int i)
                    { return OriginatingAccountRecordImpl.this.getReturnedDebitItemArray(i); }
                
                @Override
                public dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType set(int i, dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType o)
                {
                    // The current item is fetched before it is overwritten so that set can return
                    // it, as the List contract requires. An out-of-range index throws from this
                    // fetch before anything is written.
                    dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType old = OriginatingAccountRecordImpl.this.getReturnedDebitItemArray(i);
                    OriginatingAccountRecordImpl.this.setReturnedDebitItemArray(i, o);
                    return old;
                }
                
                @Override
                public void add(int i, dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType o)
                    { OriginatingAccountRecordImpl.this.insertNewReturnedDebitItem(i).set(o); }
                
                @Override
                public dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType remove(int i)
                {
                    // The item is fetched first so it can be returned. The returned object belongs
                    // to the element that the next line removes from the store.
                    dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType old = OriginatingAccountRecordImpl.this.getReturnedDebitItemArray(i);
                    OriginatingAccountRecordImpl.this.removeReturnedDebitItem(i);
                    return old;
                }
                
                @Override
                public int size()
                    { return OriginatingAccountRecordImpl.this.sizeOfReturnedDebitItemArray(); }
                
            }
            
            // The lock covers only the orphan check and the creation of the view. The view keeps
            // no state of its own beyond its link to this record.
            synchronized (monitor())
            {
                check_orphaned();
                return new ReturnedDebitItemList();
            }
        }
        
        /**
         * Gets array of all "ReturnedDebitItem" elements
         * @deprecated
         */
        @Deprecated
        public dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType[] getReturnedDebitItemArray()
        {
            // Unlike the list view, this returns a snapshot. Later changes to the store do not
            // appear in the array, and replacing array slots does not change the XML.
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List<dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType>();
                // Collects every ReturnedDebitItem, in document order, into the temporary list.
                get_store().find_all_element_users(RETURNEDDEBITITEM$2, targetList);
                // The array is sized to the exact count so that toArray fills it in place. With no
                // items the result is a zero-length array, never null.
                dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType[] result = new dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "ReturnedDebitItem" element
         */
        public dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType getReturnedDebitItemArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType target = null;
                // find_element_user yields null when i is past the last item. With three items, i
                // = 3 gives null, and the check below then throws.
                target = (dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType)get_store().find_element_user(RETURNEDDEBITITEM$2, i);
                if (target == null)
                {
                    // An out-of-range read throws instead of returning null, which lets the list
                    // view's get, set and remove meet the List contract.
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "ReturnedDebitItem" element
         */
        public int sizeOfReturnedDebitItemArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts the ReturnedDebitItem children currently in the store; the list view's
                // size relies on this count.
                return get_store().count_elements(RETURNEDDEBITITEM$2);
            }
        }
        
        /**
         * Sets array of all "ReturnedDebitItem" element  WARNING: This method is not atomicaly synchronized.
         */
        public void setReturnedDebitItemArray(dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType[] returnedDebitItemArray)
        {
            // Only the orphan check runs here. arraySetterHelper then makes the ReturnedDebitItem
            // children match the given array, with no lock held around the whole replacement.
            check_orphaned();
            arraySetterHelper(returnedDebitItemArray, RETURNEDDEBITITEM$2);
        }
        
        /**
         * Sets ith "ReturnedDebitItem" element
         */
        public void setReturnedDebitItemArray(int i, dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType returnedDebitItem)
        {
            // The array-item kind writes into the existing element at index i rather than creating
            // a new one, and the list view's set relies on this behaviour.
            generatedSetterHelperImpl(returnedDebitItem, RETURNEDDEBITITEM$2, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "ReturnedDebitItem" element
         */
        public dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType insertNewReturnedDebitItem(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType target = null;
                // Inserts a new empty element at position i, moving the item previously there and
                // every later item up by one.
                target = (dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType)get_store().insert_element_user(RETURNEDDEBITITEM$2, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "ReturnedDebitItem" element
         */
        public dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType addNewReturnedDebitItem()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType target = null;
                // Always adds after the last ReturnedDebitItem, however many already exist.
                target = (dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType)get_store().add_element_user(RETURNEDDEBITITEM$2);
                return target;
            }
        }
        
        /**
         * Removes the ith "ReturnedDebitItem" element
         */
        public void removeReturnedDebitItem(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Later items shift down by one. After index 0 is removed from [a,b,c], the former
                // b sits at index 0.
                get_store().remove_element(RETURNEDDEBITITEM$2, i);
            }
        }
        
        /**
         * Gets a List of "ReturnedCreditItem" elements
         */
        public java.util.List<dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType> getReturnedCreditItemList()
        {
            // Follows the same live-view scheme as the debit list but is bound to
            // RETURNEDCREDITITEM$4, so debit and credit items stay in separate lists even though
            // both are ReturnedItemType.
            final class ReturnedCreditItemList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType>
            {
                @Override
                public dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType get(int i)
                    { return OriginatingAccountRecordImpl.this.getReturnedCreditItemArray(i); }
                
                @Override
                public dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType set(int i, dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType o)
                {
                    // The old value is read first so it can be returned, and a bad index fails
                    // here before any write.
                    dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType old = OriginatingAccountRecordImpl.this.getReturnedCreditItemArray(i);
                    OriginatingAccountRecordImpl.this.setReturnedCreditItemArray(i, o);
                    return old;
                }
                
                /**
                 * Creates the empty credit item at i and then copies o's content into it, shifting
                 * later credit items up.
                 */
                @Override
                public void add(int i, dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType o)
                    { OriginatingAccountRecordImpl.this.insertNewReturnedCreditItem(i).set(o); }
                
                @Override
                public dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType remove(int i)
                {
                    // The returned object is the credit item that the next line removes from the
                    // store.
                    dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType old = OriginatingAccountRecordImpl.this.getReturnedCreditItemArray(i);
                    OriginatingAccountRecordImpl.this.removeReturnedCreditItem(i);
                    return old;
                }
                
                /**
                 * Counted afresh from the store on every call.
                 */
                @Override
                public int size()
                    { return OriginatingAccountRecordImpl.this.sizeOfReturnedCreditItemArray(); }
                
            }
            
            // The lock guards only the orphan check and the view's creation; each list call takes
            // it again through the accessors.
            synchronized (monitor())
            {
                check_orphaned();
                return new ReturnedCreditItemList();
            }
        }
        
        /**
         * Gets array of all "ReturnedCreditItem" elements
         * @deprecated
         */
        @Deprecated
        public dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType[] getReturnedCreditItemArray()
        {
            // Returns a snapshot of the credit items that later store changes do not update.
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List<dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType>();
                get_store().find_all_element_users(RETURNEDCREDITITEM$4, targetList);
                // The array is sized exactly to the item count; no credit items gives an empty
                // array rather than null.
                dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType[] result = new dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "ReturnedCreditItem" element
         */
        public dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType getReturnedCreditItemArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType target = null;
                // Null here means i is not a valid credit index, for example i = 2 when only two
                // items exist.
                target = (dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType)get_store().find_element_user(RETURNEDCREDITITEM$4, i);
                if (target == null)
                {
                    // Throwing keeps indexed access consistent with the List contract used by the
                    // credit view.
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "ReturnedCreditItem" element
         */
        public int sizeOfReturnedCreditItemArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts the ReturnedCreditItem children currently present in the store.
                return get_store().count_elements(RETURNEDCREDITITEM$4);
            }
        }
        
        /**
         * Sets array of all "ReturnedCreditItem" element  WARNING: This method is not atomicaly synchronized.
         */
        public void setReturnedCreditItemArray(dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType[] returnedCreditItemArray)
        {
            // Only the orphan check precedes arraySetterHelper, which makes the credit children
            // match the given array without a lock around the whole replacement.
            check_orphaned();
            arraySetterHelper(returnedCreditItemArray, RETURNEDCREDITITEM$4);
        }
        
        /**
         * Sets ith "ReturnedCreditItem" element
         */
        public void setReturnedCreditItemArray(int i, dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType returnedCreditItem)
        {
            // The array-item kind targets the existing credit element at index i.
            generatedSetterHelperImpl(returnedCreditItem, RETURNEDCREDITITEM$4, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "ReturnedCreditItem" element
         */
        public dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType insertNewReturnedCreditItem(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType target = null;
                // The new empty credit item takes position i, and the item previously there moves
                // up by one.
                target = (dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType)get_store().insert_element_user(RETURNEDCREDITITEM$4, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "ReturnedCreditItem" element
         */
        public dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType addNewReturnedCreditItem()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType target = null;
                // Appends after the last credit item and returns the new, empty element.
                target = (dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType)get_store().add_element_user(RETURNEDCREDITITEM$4);
                return target;
            }
        }
        
        /**
         * Removes the ith "ReturnedCreditItem" element
         */
        public void removeReturnedCreditItem(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removal shifts later credit items down by one index.
                get_store().remove_element(RETURNEDCREDITITEM$4, i);
            }
        }
        
        /**
         * Gets the "Totals" element
         */
        public dk.talnotia.eclub.gl.payment.eft.bacs.xml.OriginatingAccountRecordDocument.OriginatingAccountRecord.Totals getTotals()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.bacs.xml.OriginatingAccountRecordDocument.OriginatingAccountRecord.Totals target = null;
                // Index 0 selects the first Totals child, and the store returns null when there is
                // none.
                target = (dk.talnotia.eclub.gl.payment.eft.bacs.xml.OriginatingAccountRecordDocument.OriginatingAccountRecord.Totals)get_store().find_element_user(TOTALS$6, 0);
                if (target == null)
                {
                    // A record without Totals gives null here rather than an exception.
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Totals" element
         */
        public boolean isSetTotals()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // An empty Totals element still counts as present.
                return get_store().count_elements(TOTALS$6) != 0;
            }
        }
        
        /**
         * Sets the "Totals" element
         */
        public void setTotals(dk.talnotia.eclub.gl.payment.eft.bacs.xml.OriginatingAccountRecordDocument.OriginatingAccountRecord.Totals totals)
        {
            // Writes into the single Totals slot at index 0 through the setter helper with the
            // singleton kind.
            generatedSetterHelperImpl(totals, TOTALS$6, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "Totals" element
         */
        public dk.talnotia.eclub.gl.payment.eft.bacs.xml.OriginatingAccountRecordDocument.OriginatingAccountRecord.Totals addNewTotals()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.bacs.xml.OriginatingAccountRecordDocument.OriginatingAccountRecord.Totals target = null;
                // Appends a new empty Totals without removing one that is already present, and
                // returns it for its attributes to be set.
                target = (dk.talnotia.eclub.gl.payment.eft.bacs.xml.OriginatingAccountRecordDocument.OriginatingAccountRecord.Totals)get_store().add_element_user(TOTALS$6);
                return target;
            }
        }
        
        /**
         * Unsets the "Totals" element
         */
        public void unsetTotals()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first Totals child only.
                get_store().remove_element(TOTALS$6, 0);
            }
        }
        /**
         * An XML Totals(@).
         *
         * This is a complex type.
         */
        public static class TotalsImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.bacs.xml.OriginatingAccountRecordDocument.OriginatingAccountRecord.Totals
        {
            private static final long serialVersionUID = 1L;
            
            /**
             * Totals carries its data only as attributes, so its accessors use the store's
             * attribute lookups rather than element lookups.
             */
            public TotalsImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Unqualified attribute names; each attribute's get, xget, isSet, set, xset and unset
             * methods all key on one of these constants.
             */
            private static final javax.xml.namespace.QName NUMBEROF$0 = 
                new javax.xml.namespace.QName("", "numberOf");
            private static final javax.xml.namespace.QName VALUEOF$2 = 
                new javax.xml.namespace.QName("", "valueOf");
            private static final javax.xml.namespace.QName CURRENCY$4 = 
                new javax.xml.namespace.QName("", "currency");
            
            
            /**
             * Gets the "numberOf" attribute
             */
            public java.lang.String getNumberOf()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // find_attribute_user gives null when the attribute is absent, and that null
                    // is passed on to the caller.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NUMBEROF$0);
                    if (target == null)
                    {
                      return null;
                    }
                    // Returns the attribute's text; numberOf is not parsed as a number here.
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "numberOf" attribute
             */
            public org.apache.xmlbeans.XmlString xgetNumberOf()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    // The typed XmlString view is returned with no conversion, and it is null when
                    // the attribute is absent.
                    target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NUMBEROF$0);
                    return target;
                }
            }
            
            /**
             * True if has "numberOf" attribute
             */
            public boolean isSetNumberOf()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Presence is tested by looking up the attribute object itself, whereas the
                    // element tests above count children.
                    return get_store().find_attribute_user(NUMBEROF$0) != null;
                }
            }
            
            /**
             * Sets the "numberOf" attribute
             */
            public void setNumberOf(java.lang.String numberOf)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Find-or-create: the attribute is added only when it is missing, so repeated
                    // sets update one numberOf attribute and never add a second.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NUMBEROF$0);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(NUMBEROF$0);
                    }
                    target.setStringValue(numberOf);
                }
            }
            
            /**
             * Sets (as xml) the "numberOf" attribute
             */
            public void xsetNumberOf(org.apache.xmlbeans.XmlString numberOf)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NUMBEROF$0);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(NUMBEROF$0);
                    }
                    // set copies the value of the given XmlString into the attribute held by this
                    // store.
                    target.set(numberOf);
                }
            }
            
            /**
             * Unsets the "numberOf" attribute
             */
            public void unsetNumberOf()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // After removal, getNumberOf returns null and isSetNumberOf returns false.
                    get_store().remove_attribute(NUMBEROF$0);
                }
            }
            
            /**
             * Gets the "valueOf" attribute
             */
            public java.math.BigDecimal getValueOf()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // A missing valueOf attribute makes this getter return null rather than zero.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VALUEOF$2);
                    if (target == null)
                    {
                      return null;
                    }
                    // Reads the attribute as a BigDecimal, so a value such as 12.50 keeps its
                    // exact decimal digits instead of passing through double.
                    return target.getBigDecimalValue();
                }
            }
            
            /**
             * Gets (as xml) the "valueOf" attribute
             */
            public org.apache.xmlbeans.XmlDecimal xgetValueOf()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlDecimal target = null;
                    // Returns the typed XmlDecimal, or null when the attribute is absent.
                    target = (org.apache.xmlbeans.XmlDecimal)get_store().find_attribute_user(VALUEOF$2);
                    return target;
                }
            }
            
            /**
             * True if has "valueOf" attribute
             */
            public boolean isSetValueOf()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // True exactly when a valueOf attribute object exists in the store.
                    return get_store().find_attribute_user(VALUEOF$2) != null;
                }
            }
            
            /**
             * Sets the "valueOf" attribute
             */
            public void setValueOf(java.math.BigDecimal valueOf)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Looks up the existing valueOf attribute and creates it only if it is absent,
                    // so the write below always has a target.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VALUEOF$2);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(VALUEOF$2);
                    }
                    // Stores the BigDecimal as the attribute's decimal value.
                    target.setBigDecimalValue(valueOf);
                }
            }
            
            /**
             * Sets (as xml) the "valueOf" attribute
             */
            public void xsetValueOf(org.apache.xmlbeans.XmlDecimal valueOf)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlDecimal target = null;
                    // Same find-or-create order as the plain setter, but the value comes from an
                    // XmlDecimal.
                    target = (org.apache.xmlbeans.XmlDecimal)get_store().find_attribute_user(VALUEOF$2);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.XmlDecimal)get_store().add_attribute_user(VALUEOF$2);
                    }
                    target.set(valueOf);
                }
            }
            
            /**
             * Unsets the "valueOf" attribute
             */
            public void unsetValueOf()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Drops valueOf; getValueOf then yields null.
                    get_store().remove_attribute(VALUEOF$2);
                }
            }
            
            /**
             * Gets the "currency" attribute
             */
            public java.lang.String getCurrency()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // A missing currency attribute gives null.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(CURRENCY$4);
                    if (target == null)
                    {
                      return null;
                    }
                    // Returned as a plain string; no check against a set of allowed values is made
                    // here.
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "currency" attribute
             */
            public org.apache.xmlbeans.XmlString xgetCurrency()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    // The typed XmlString for currency is returned as is, or null when the
                    // attribute is absent.
                    target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(CURRENCY$4);
                    return target;
                }
            }
            
            /**
             * True if has "currency" attribute
             */
            public boolean isSetCurrency()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // True only while a currency attribute exists in the store.
                    return get_store().find_attribute_user(CURRENCY$4) != null;
                }
            }
            
            /**
             * Sets the "currency" attribute
             */
            public void setCurrency(java.lang.String currency)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // The currency attribute is created on first set and reused after that.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(CURRENCY$4);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(CURRENCY$4);
                    }
                    target.setStringValue(currency);
                }
            }
            
            /**
             * Sets (as xml) the "currency" attribute
             */
            public void xsetCurrency(org.apache.xmlbeans.XmlString currency)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(CURRENCY$4);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(CURRENCY$4);
                    }
                    // Copies the given XmlString's value into the currency attribute.
                    target.set(currency);
                }
            }
            
            /**
             * Unsets the "currency" attribute
             */
            public void unsetCurrency()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the currency attribute; getCurrency afterwards returns null.
                    get_store().remove_attribute(CURRENCY$4);
                }
            }
        }
    }
}
