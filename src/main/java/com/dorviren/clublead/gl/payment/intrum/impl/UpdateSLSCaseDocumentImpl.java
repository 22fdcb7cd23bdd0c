/*
 * An XML document type.
 * Localname: UpdateSLSCase
 * Namespace: 
 * Java type: com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument
 *
 * Automatically generated - do not modify.
 */
package com.dorviren.clublead.gl.payment.intrum.impl;
/**
 * A document containing one UpdateSLSCase(@) element.
 *
 * This is a complex type.
 */
public class UpdateSLSCaseDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument
{
    /**
     * Every accessor in this class and its nested classes reads and writes through get_store(),
     * the XmlBeans store behind the object. The Java object therefore keeps no copy of element
     * values. The only static state is the QName constants, which every instance shares and which
     * never change.
     */
    private static final long serialVersionUID = 1L;
    
    public UpdateSLSCaseDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // sType goes to the superclass, which binds the instance to its schema type. Nothing else
        // is set up here, so a new instance exposes whatever children its store already holds.
        super(sType);
    }
    
    /**
     * The lookup key has an empty namespace URI. Only an unqualified UpdateSLSCase child matches
     * it; an element with the same local name in some namespace is neither found by the getter nor
     * replaced by the setter.
     */
    private static final javax.xml.namespace.QName UPDATESLSCASE$0 = 
        new javax.xml.namespace.QName("", "UpdateSLSCase");
    
    
    /**
     * Gets the "UpdateSLSCase" element
     */
    public com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase getUpdateSLSCase()
    {
        // Every accessor first takes the shared monitor() lock, so operations on the same XML tree
        // from different threads run one at a time. check_orphaned runs inside that lock and fails
        // if this object is no longer attached to its document, before the store is touched.
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase target = null;
            // Index 0 asks for the first matching child. find_element_user returns null when there
            // is none, and both branches return the same value. An absent UpdateSLSCase therefore
            // reaches the caller as null rather than as an exception, and callers must test for
            // null before walking down to Identification or LedgerSet.
            target = (com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase)get_store().find_element_user(UPDATESLSCASE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "UpdateSLSCase" element
     */
    public void setUpdateSLSCase(com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase updateSLSCase)
    {
        // The singleton helper works on position 0. It overwrites the first UpdateSLSCase when one
        // exists and creates it when none does. Calling it twice still leaves one element, not
        // two.
        generatedSetterHelperImpl(updateSLSCase, UPDATESLSCASE$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "UpdateSLSCase" element
     */
    public com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase addNewUpdateSLSCase()
    {
        // Unlike setUpdateSLSCase, this method appends unconditionally. On a document that already
        // has an UpdateSLSCase it adds a second one, and getUpdateSLSCase keeps returning the
        // first. The new element is then only reachable through the reference returned here.
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase target = null;
            target = (com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase)get_store().add_element_user(UPDATESLSCASE$0);
            // The returned object is live and backed by this document's store, so fields the
            // caller sets on it after this call land directly in the document.
            return target;
        }
    }
    /**
     * An XML UpdateSLSCase(@).
     *
     * This is a complex type.
     */
    public static class UpdateSLSCaseImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase
    {
        /**
         * UpdateSLSCase has two single children, Identification and LedgerSet. Each child gets the
         * same three operations (read position 0, set position 0, append), all locked on the
         * monitor shared with the enclosing document.
         */
        private static final long serialVersionUID = 1L;
        
        public UpdateSLSCaseImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Both child names are unqualified. The $0 and $2 suffixes only keep the constant names
         * distinct and take no part in matching.
         */
        private static final javax.xml.namespace.QName IDENTIFICATION$0 = 
            new javax.xml.namespace.QName("", "Identification");
        private static final javax.xml.namespace.QName LEDGERSET$2 = 
            new javax.xml.namespace.QName("", "LedgerSet");
        
        
        /**
         * Gets the "Identification" element
         */
        public com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.Identification getIdentification()
        {
            // Returns the first Identification or null. Nothing is created on read, so calling
            // this on a case without Identification leaves the XML unchanged.
            synchronized (monitor())
            {
                check_orphaned();
                com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.Identification target = null;
                target = (com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.Identification)get_store().find_element_user(IDENTIFICATION$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "Identification" element
         */
        public void setIdentification(com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.Identification identification)
        {
            // Overwrites the Identification at position 0 or creates it. A second call replaces
            // the same element instead of adding another Identification next to it.
            generatedSetterHelperImpl(identification, IDENTIFICATION$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "Identification" element
         */
        public com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.Identification addNewIdentification()
        {
            // Appends even when an Identification is already present. In that case the new one
            // sits at position 1, which getIdentification never returns because it always reads
            // position 0.
            synchronized (monitor())
            {
                check_orphaned();
                com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.Identification target = null;
                // The returned Identification starts with no HubNo and no ClientNo, so getHubNo
                // returns null and getClientNo returns 0 on it until the caller sets them.
                target = (com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.Identification)get_store().add_element_user(IDENTIFICATION$0);
                return target;
            }
        }
        
        /**
         * Gets the "LedgerSet" element
         */
        public com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet getLedgerSet()
        {
            // A case with no LedgerSet yields null here, not an empty set. To add ledgers, a
            // caller must first obtain a LedgerSet through addNewLedgerSet or setLedgerSet.
            synchronized (monitor())
            {
                check_orphaned();
                com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet target = null;
                target = (com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet)get_store().find_element_user(LEDGERSET$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "LedgerSet" element
         */
        public void setLedgerSet(com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet ledgerSet)
        {
            // Same position-0 overwrite-or-create rule as the other singleton setters. Repeated
            // calls keep exactly one LedgerSet, and its Ledger children are whatever the given
            // value carries.
            generatedSetterHelperImpl(ledgerSet, LEDGERSET$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "LedgerSet" element
         */
        public com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet addNewLedgerSet()
        {
            // Appends a LedgerSet regardless of existing ones. Only the first is visible through
            // getLedgerSet, so this is the way to create the set on a case that has none yet.
            synchronized (monitor())
            {
                check_orphaned();
                com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet target = null;
                target = (com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet)get_store().add_element_user(LEDGERSET$2);
                return target;
            }
        }
        /**
         * An XML Identification(@).
         *
         * This is a complex type.
         */
        public static class IdentificationImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.Identification
        {
            /**
             * Identification holds two simple children, HubNo as text and ClientNo as an int. Each
             * child has a plain get/set pair working on Java values and an x-prefixed pair working
             * on the XmlBeans typed value.
             */
            private static final long serialVersionUID = 1L;
            
            public IdentificationImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * HubNo and ClientNo are matched as child elements in no namespace. The constants are
             * shared by every IdentificationImpl.
             */
            private static final javax.xml.namespace.QName HUBNO$0 = 
                new javax.xml.namespace.QName("", "HubNo");
            private static final javax.xml.namespace.QName CLIENTNO$2 = 
                new javax.xml.namespace.QName("", "ClientNo");
            
            
            /**
             * Gets the "HubNo" element
             */
            public java.lang.String getHubNo()
            {
                // Reads the first HubNo as text. A missing element gives null, while a present but
                // empty element gives an empty string, so callers can tell absent from blank here.
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(HUBNO$0, 0);
                    if (target == null)
                    {
                      return null;
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "HubNo" element
             */
            public org.apache.xmlbeans.XmlString xgetHubNo()
            {
                // There is no null check, so the result is null when HubNo is missing. Unlike
                // getHubNo, the XmlString returned is the store's own typed value, and changing it
                // changes the document.
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(HUBNO$0, 0);
                    return target;
                }
            }
            
            /**
             * Sets the "HubNo" element
             */
            public void setHubNo(java.lang.String hubNo)
            {
                // Find-or-create. The first call on an Identification with no HubNo appends one,
                // and later calls reuse position 0. Example: setHubNo of a then setHubNo of b
                // leaves a single HubNo whose text is b.
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(HUBNO$0, 0);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(HUBNO$0);
                    }
                    // The argument is handed unchanged to setStringValue. How a null argument is
                    // stored is decided by the store value, not by this method.
                    target.setStringValue(hubNo);
                }
            }
            
            /**
             * Sets (as xml) the "HubNo" element
             */
            public void xsetHubNo(org.apache.xmlbeans.XmlString hubNo)
            {
                // Same find-or-create path as setHubNo, but the value arrives as a typed XmlString
                // and is applied with set. The element stays the one already in this store rather
                // than becoming the argument object.
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(HUBNO$0, 0);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(HUBNO$0);
                    }
                    target.set(hubNo);
                }
            }
            
            /**
             * Gets the "ClientNo" element
             */
            public int getClientNo()
            {
                // A missing ClientNo returns 0, the same result as an element holding 0, so this
                // getter cannot tell absent from zero. xgetClientNo returns null in the absent
                // case and is the way to distinguish them.
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CLIENTNO$2, 0);
                    if (target == null)
                    {
                      return 0;
                    }
                    return target.getIntValue();
                }
            }
            
            /**
             * Gets (as xml) the "ClientNo" element
             */
            public org.apache.xmlbeans.XmlInt xgetClientNo()
            {
                // Returns the store's XmlInt for ClientNo, or null when the element does not
                // exist, without converting to a primitive.
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlInt target = null;
                    target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(CLIENTNO$2, 0);
                    return target;
                }
            }
            
            /**
             * Sets the "ClientNo" element
             */
            public void setClientNo(int clientNo)
            {
                // Example: on an Identification with no ClientNo, setClientNo of 42 appends a
                // ClientNo holding 42, and getClientNo then returns 42 instead of the default 0. A
                // later setClientNo of 5 rewrites that same element.
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CLIENTNO$2, 0);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CLIENTNO$2);
                    }
                    target.setIntValue(clientNo);
                }
            }
            
            /**
             * Sets (as xml) the "ClientNo" element
             */
            public void xsetClientNo(org.apache.xmlbeans.XmlInt clientNo)
            {
                // Typed counterpart of setClientNo. It creates ClientNo when missing and then
                // applies the XmlInt argument's value to the element at position 0.
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlInt target = null;
                    target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(CLIENTNO$2, 0);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.XmlInt)get_store().add_element_user(CLIENTNO$2);
                    }
                    target.set(clientNo);
                }
            }
        }
        /**
         * An XML LedgerSet(@).
         *
         * This is a complex type.
         */
        public static class LedgerSetImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet
        {
            /**
             * LedgerSet holds zero or more Ledger children. Positions are zero-based and count
             * only Ledger elements. Access is offered as a live List view, a snapshot array, and
             * index-based insert, set and remove.
             */
            private static final long serialVersionUID = 1L;
            
            public LedgerSetImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * The single QName that every repeated-element operation in LedgerSetImpl keys on.
             * Count, find, insert and remove all refer to Ledger children by this name.
             */
            private static final javax.xml.namespace.QName LEDGER$0 = 
                new javax.xml.namespace.QName("", "Ledger");
            
            
            /**
             * Gets a List of "Ledger" elements
             */
            public java.util.List<com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger> getLedgerList()
            {
                // The local list class holds no data of its own. Each method forwards to the
                // indexed accessors of the enclosing LedgerSetImpl, so the list always reflects
                // the store's current Ledger children, and changes made through the list or
                // through those accessors show up in both.
                final class LedgerList extends java.util.AbstractList<com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger>
                {
                    /**
                     * get delegates to getLedgerArray(i), so an index at or past the current count
                     * throws IndexOutOfBoundsException, as the List contract expects.
                     */
                    @Override
                    public com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger get(int i)
                        { return LedgerSetImpl.this.getLedgerArray(i); }
                    
                    /**
                     * The old element is read before the replacement so it can be returned. That
                     * read also throws for a bad index before anything is written.
                     */
                    @Override
                    public com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger set(int i, com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger o)
                    {
                      com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger old = LedgerSetImpl.this.getLedgerArray(i);
                      LedgerSetImpl.this.setLedgerArray(i, o);
                      return old;
                    }
                    
                    /**
                     * add inserts a new empty Ledger at i and then fills it with set(o). Example:
                     * with Ledgers at 0, 1 and 2, add(1, o) leaves four, the former 1 and 2 now at
                     * 2 and 3 and position 1 holding o's content. The inherited add(o) calls this
                     * with i equal to size(), which appends.
                     */
                    @Override
                    public void add(int i, com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger o)
                        { LedgerSetImpl.this.insertNewLedger(i).set(o); }
                    
                    /**
                     * Fetching first lets the method return the removed element. An out-of-range i
                     * throws from getLedgerArray before remove_element runs, so a failed remove
                     * leaves the store unchanged.
                     */
                    @Override
                    public com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger remove(int i)
                    {
                      com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger old = LedgerSetImpl.this.getLedgerArray(i);
                      LedgerSetImpl.this.removeLedger(i);
                      return old;
                    }
                    
                    /**
                     * size re-counts Ledger children on every call. The iterator inherited from
                     * AbstractList walks indices from 0 up to this count, calling get for each.
                     */
                    @Override
                    public int size()
                        { return LedgerSetImpl.this.sizeOfLedgerArray(); }
                    
                }
                
                // Only creating the view is locked and checked here. Every later call on the
                // returned list takes the lock and runs the orphan check again through the
                // forwarded methods.
                synchronized (monitor())
                {
                    check_orphaned();
                    return new LedgerList();
                }
            }
            
            /**
             * Gets array of all "Ledger" elements
             * @deprecated
             */
            @Deprecated
            public com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger[] getLedgerArray()
            {
                // Collects every Ledger child into a temporary list under one lock and moves the
                // references into an array. The result is a snapshot of membership: later inserts
                // or removals do not change its length, although each entry is the store's own
                // Ledger object.
                synchronized (monitor())
                {
                    check_orphaned();
                    java.util.List<com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger> targetList = new java.util.ArrayList<com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger>();
                    get_store().find_all_element_users(LEDGER$0, targetList);
                    // Sizing the array to targetList.size() lets toArray fill it in place. With no
                    // Ledger children the result is an empty array, never null.
                    com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger[] result = new com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger[targetList.size()];
                    targetList.toArray(result);
                    return result;
                }
            }
            
            /**
             * Gets ith "Ledger" element
             */
            public com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger getLedgerArray(int i)
            {
                // Position i counts only Ledger children, starting at 0. A missing element becomes
                // IndexOutOfBoundsException instead of a null return, unlike the single-child
                // getters. Example: with two Ledgers, i of 2 throws.
                synchronized (monitor())
                {
                    check_orphaned();
                    com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger target = null;
                    target = (com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger)get_store().find_element_user(LEDGER$0, i);
                    if (target == null)
                    {
                      throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }
            
            /**
             * Returns number of "Ledger" element
             */
            public int sizeOfLedgerArray()
            {
                // Counts the Ledger children currently in the store. Valid indices for the get,
                // set and remove methods run from 0 to this value minus 1.
                synchronized (monitor())
                {
                    check_orphaned();
                    return get_store().count_elements(LEDGER$0);
                }
            }
            
            /**
             * Sets array of all "Ledger" element  WARNING: This method is not atomicaly synchronized.
             */
            public void setLedgerArray(com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger[] ledgerArray)
            {
                // arraySetterHelper makes the Ledger children match the given array in number and
                // order. An empty array leaves the LedgerSet with no Ledger children.
                check_orphaned();
                arraySetterHelper(ledgerArray, LEDGER$0);
            }
            
            /**
             * Sets ith "Ledger" element
             */
            public void setLedgerArray(int i, com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger ledger)
            {
                // The array-item helper overwrites the existing Ledger at i. Unlike the singleton
                // setter it never creates one, so i must be below sizeOfLedgerArray(); otherwise
                // it throws IndexOutOfBoundsException.
                generatedSetterHelperImpl(ledger, LEDGER$0, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
            }
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "Ledger" element
             */
            public com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger insertNewLedger(int i)
            {
                // Places a new empty Ledger at position i, pushing the element that was there and
                // all later ones up by one. With i equal to the current count this appends. The
                // new Ledger has no LedgerNo, ProductionUnit or InvoiceSet until the caller sets
                // them.
                synchronized (monitor())
                {
                    check_orphaned();
                    com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger target = null;
                    target = (com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger)get_store().insert_element_user(LEDGER$0, i);
                    return target;
                }
            }
            
            /**
             * Appends and returns a new empty value (as xml) as the last "Ledger" element
             */
            public com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger addNewLedger()
            {
                // Always adds after the last Ledger. Example: with three Ledgers present, the new
                // one lands at index 3 and sizeOfLedgerArray() becomes 4.
                synchronized (monitor())
                {
                    check_orphaned();
                    com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger target = null;
                    target = (com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger)get_store().add_element_user(LEDGER$0);
                    return target;
                }
            }
            
            /**
             * Removes the ith "Ledger" element
             */
            public void removeLedger(int i)
            {
                // Removes the Ledger at i, and later Ledgers shift down by one. A reference the
                // caller still holds to the removed Ledger is now detached, so its own accessors
                // fail in check_orphaned.
                synchronized (monitor())
                {
                    check_orphaned();
                    get_store().remove_element(LEDGER$0, i);
                }
            }
            /**
             * An XML Ledger(@).
             *
             * This is a complex type.
             */
            public static class LedgerImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger
            {
                /**
                 * Ledger combines one child element, InvoiceSet, with two attributes, LedgerNo and
                 * ProductionUnit. Attributes are reached through find_attribute_user and
                 * add_attribute_user, which take no index because an element holds at most one
                 * attribute of a given name.
                 */
                private static final long serialVersionUID = 1L;
                
                public LedgerImpl(org.apache.xmlbeans.SchemaType sType)
                {
                    super(sType);
                }
                
                /**
                 * InvoiceSet is matched as a child element, while the next two names are matched
                 * as attributes of the Ledger element. All three have no namespace.
                 */
                private static final javax.xml.namespace.QName INVOICESET$0 = 
                    new javax.xml.namespace.QName("", "InvoiceSet");
                private static final javax.xml.namespace.QName LEDGERNO$2 = 
                    new javax.xml.namespace.QName("", "LedgerNo");
                private static final javax.xml.namespace.QName PRODUCTIONUNIT$4 = 
                    new javax.xml.namespace.QName("", "ProductionUnit");
                
                
                /**
                 * Gets the "InvoiceSet" element
                 */
                public com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet getInvoiceSet()
                {
                    // Returns the first InvoiceSet or null. A Ledger without invoices yields null
                    // rather than an empty set.
                    synchronized (monitor())
                    {
                      check_orphaned();
                      com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet target = null;
                      target = (com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet)get_store().find_element_user(INVOICESET$0, 0);
                      if (target == null)
                      {
                        return null;
                      }
                      return target;
                    }
                }
                
                /**
                 * Sets the "InvoiceSet" element
                 */
                public void setInvoiceSet(com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet invoiceSet)
                {
                    // Overwrites or creates the InvoiceSet at position 0, so a Ledger keeps a
                    // single InvoiceSet however often this is called.
                    generatedSetterHelperImpl(invoiceSet, INVOICESET$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
                }
                
                /**
                 * Appends and returns a new empty "InvoiceSet" element
                 */
                public com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet addNewInvoiceSet()
                {
                    // Appends without checking for an existing InvoiceSet. A second one added this
                    // way is not returned by getInvoiceSet, which reads position 0 only.
                    synchronized (monitor())
                    {
                      check_orphaned();
                      com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet target = null;
                      target = (com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet)get_store().add_element_user(INVOICESET$0);
                      return target;
                    }
                }
                
                /**
                 * Gets the "LedgerNo" attribute
                 */
                public int getLedgerNo()
                {
                    // A missing LedgerNo attribute returns 0, the same as an attribute holding 0.
                    // xgetLedgerNo returns null when the attribute is missing and is the way to
                    // tell the two apart.
                    synchronized (monitor())
                    {
                      check_orphaned();
                      org.apache.xmlbeans.SimpleValue target = null;
                      target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(LEDGERNO$2);
                      if (target == null)
                      {
                        return 0;
                      }
                      return target.getIntValue();
                    }
                }
                
                /**
                 * Gets (as xml) the "LedgerNo" attribute
                 */
                public org.apache.xmlbeans.XmlInt xgetLedgerNo()
                {
                    // Returns the typed attribute value, or null when LedgerNo is not present on
                    // this Ledger.
                    synchronized (monitor())
                    {
                      check_orphaned();
                      org.apache.xmlbeans.XmlInt target = null;
                      target = (org.apache.xmlbeans.XmlInt)get_store().find_attribute_user(LEDGERNO$2);
                      return target;
                    }
                }
                
                /**
                 * Sets the "LedgerNo" attribute
                 */
                public void setLedgerNo(int ledgerNo)
                {
                    // Find-or-create for the attribute: the first call adds LedgerNo, later calls
                    // rewrite it. Example: setLedgerNo of 7 on a fresh Ledger gives one LedgerNo
                    // attribute holding 7, and getLedgerNo then returns 7.
                    synchronized (monitor())
                    {
                      check_orphaned();
                      org.apache.xmlbeans.SimpleValue target = null;
                      target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(LEDGERNO$2);
                      if (target == null)
                      {
                        target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(LEDGERNO$2);
                      }
                      target.setIntValue(ledgerNo);
                    }
                }
                
                /**
                 * Sets (as xml) the "LedgerNo" attribute
                 */
                public void xsetLedgerNo(org.apache.xmlbeans.XmlInt ledgerNo)
                {
                    // Typed counterpart of setLedgerNo. It adds the attribute when absent and
                    // applies the XmlInt argument's value.
                    synchronized (monitor())
                    {
                      check_orphaned();
                      org.apache.xmlbeans.XmlInt target = null;
                      target = (org.apache.xmlbeans.XmlInt)get_store().find_attribute_user(LEDGERNO$2);
                      if (target == null)
                      {
                        target = (org.apache.xmlbeans.XmlInt)get_store().add_attribute_user(LEDGERNO$2);
                      }
                      target.set(ledgerNo);
                    }
                }
                
                /**
                 * Gets the "ProductionUnit" attribute
                 */
                public java.lang.String getProductionUnit()
                {
                    // Returns the ProductionUnit attribute as text, or null when the attribute is
                    // not present. An attribute with an empty value returns an empty string
                    // instead.
                    synchronized (monitor())
                    {
                      check_orphaned();
                      org.apache.xmlbeans.SimpleValue target = null;
                      target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(PRODUCTIONUNIT$4);
                      if (target == null)
                      {
                        return null;
                      }
                      return target.getStringValue();
                    }
                }
                
                /**
                 * Gets (as xml) the "ProductionUnit" attribute
                 */
                public org.apache.xmlbeans.XmlString xgetProductionUnit()
                {
                    // Returns the store's XmlString for the attribute, or null when the attribute
                    // is absent.
                    synchronized (monitor())
                    {
                      check_orphaned();
                      org.apache.xmlbeans.XmlString target = null;
                      target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(PRODUCTIONUNIT$4);
                      return target;
                    }
                }
                
                /**
                 * Sets the "ProductionUnit" attribute
                 */
                public void setProductionUnit(java.lang.String productionUnit)
                {
                    // Adds ProductionUnit on first use and rewrites it afterwards, so repeated
                    // calls never produce a second attribute.
                    synchronized (monitor())
                    {
                      check_orphaned();
                      org.apache.xmlbeans.SimpleValue target = null;
                      target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(PRODUCTIONUNIT$4);
                      if (target == null)
                      {
                        target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(PRODUCTIONUNIT$4);
                      }
                      target.setStringValue(productionUnit);
                    }
                }
                
                /**
                 * Sets (as xml) the "ProductionUnit" attribute
                 */
                public void xsetProductionUnit(org.apache.xmlbeans.XmlString productionUnit)
                {
                    // Same add-or-rewrite path as setProductionUnit, applying the XmlString
                    // argument with set.
                    synchronized (monitor())
                    {
                      check_orphaned();
                      org.apache.xmlbeans.XmlString target = null;
                      target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(PRODUCTIONUNIT$4);
                      if (target == null)
                      {
                        target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(PRODUCTIONUNIT$4);
                      }
                      target.set(productionUnit);
                    }
                }
                /**
                 * An XML InvoiceSet(@).
                 *
                 * This is a complex type.
                 */
                public static class InvoiceSetImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet
                {
                    /**
                     * InvoiceSet holds zero or more Invoice children. It offers the same list,
                     * array, insert, set and remove operations as LedgerSet, keyed here on the
                     * Invoice name.
                     */
                    private static final long serialVersionUID = 1L;
                    
                    public InvoiceSetImpl(org.apache.xmlbeans.SchemaType sType)
                    {
                      super(sType);
                    }
                    
                    /**
                     * All Invoice operations in this class match children by this unqualified
                     * name.
                     */
                    private static final javax.xml.namespace.QName INVOICE$0 = 
                      new javax.xml.namespace.QName("", "Invoice");
                    
                    
                    /**
                     * Gets a List of "Invoice" elements
                     */
                    public java.util.List<com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice> getInvoiceList()
                    {
                      // Like LedgerList, this view stores nothing itself and forwards every call
                      // to the indexed Invoice accessors of the enclosing InvoiceSetImpl. Its
                      // contents always track the store.
                      final class InvoiceList extends java.util.AbstractList<com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice>
                      {
                        /**
                         * Out-of-range indices throw IndexOutOfBoundsException from
                         * getInvoiceArray(i).
                         */
                        @Override
                        public com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice get(int i)
                            { return InvoiceSetImpl.this.getInvoiceArray(i); }
                        
                        /**
                         * Returns the Invoice that was at i before the overwrite. A bad index
                         * throws before anything is written.
                         */
                        @Override
                        public com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice set(int i, com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice o)
                        {
                          com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice old = InvoiceSetImpl.this.getInvoiceArray(i);
                          InvoiceSetImpl.this.setInvoiceArray(i, o);
                          return old;
                        }
                        
                        /**
                         * Example: with Invoices at 0 and 1, add(0, o) inserts a new first Invoice
                         * holding o's content and moves the others to 1 and 2. The inherited
                         * add(o) appends through add(size(), o).
                         */
                        @Override
                        public void add(int i, com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice o)
                            { InvoiceSetImpl.this.insertNewInvoice(i).set(o); }
                        
                        /**
                         * The Invoice is read before removal so it can be returned. An
                         * out-of-range i throws before the store is modified.
                         */
                        @Override
                        public com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice remove(int i)
                        {
                          com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice old = InvoiceSetImpl.this.getInvoiceArray(i);
                          InvoiceSetImpl.this.removeInvoice(i);
                          return old;
                        }
                        
                        /**
                         * The count is read from the store on every call, so the size seen by the
                         * list tracks inserts and removals made by any path.
                         */
                        @Override
                        public int size()
                            { return InvoiceSetImpl.this.sizeOfInvoiceArray(); }
                        
                      }
                      
                      // Only creating the view is locked. Each later list call locks and checks
                      // again through the forwarded methods.
                      synchronized (monitor())
                      {
                        check_orphaned();
                        return new InvoiceList();
                      }
                    }
                    
                    /**
                     * Gets array of all "Invoice" elements
                     * @deprecated
                     */
                    @Deprecated
                    public com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice[] getInvoiceArray()
                    {
                      // Snapshot of all Invoice children taken under one lock. Its length does not
                      // follow later changes, and with no Invoices it is an empty array.
                      synchronized (monitor())
                      {
                        check_orphaned();
                        java.util.List<com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice> targetList = new java.util.ArrayList<com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice>();
                        get_store().find_all_element_users(INVOICE$0, targetList);
                        com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice[] result = new com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice[targetList.size()];
                        targetList.toArray(result);
                        return result;
                      }
                    }
                    
                    /**
                     * Gets ith "Invoice" element
                     */
                    public com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice getInvoiceArray(int i)
                    {
                      // Invoices are counted from 0 among Invoice children only. A missing one
                      // throws IndexOutOfBoundsException instead of returning null.
                      synchronized (monitor())
                      {
                        check_orphaned();
                        com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice target = null;
                        target = (com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice)get_store().find_element_user(INVOICE$0, i);
                        if (target == null)
                        {
                          throw new IndexOutOfBoundsException();
                        }
                        return target;
                      }
                    }
                    
                    /**
                     * Returns number of "Invoice" element
                     */
                    public int sizeOfInvoiceArray()
                    {
                      // Valid Invoice indices run from 0 to this count minus 1.
                      synchronized (monitor())
                      {
                        check_orphaned();
                        return get_store().count_elements(INVOICE$0);
                      }
                    }
                    
                    /**
                     * Sets array of all "Invoice" element  WARNING: This method is not atomicaly synchronized.
                     */
                    public void setInvoiceArray(com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice[] invoiceArray)
                    {
                      // Makes the Invoice children match the array in number and order. An empty
                      // array removes them all.
                      check_orphaned();
                      arraySetterHelper(invoiceArray, INVOICE$0);
                    }
                    
                    /**
                     * Sets ith "Invoice" element
                     */
                    public void setInvoiceArray(int i, com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice invoice)
                    {
                      // Overwrites the Invoice at i and never creates one, so i beyond the last
                      // Invoice throws IndexOutOfBoundsException.
                      generatedSetterHelperImpl(invoice, INVOICE$0, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
                    }
                    
                    /**
                     * Inserts and returns a new empty value (as xml) as the ith "Invoice" element
                     */
                    public com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice insertNewInvoice(int i)
                    {
                      // Inserts a new empty Invoice at i and shifts later ones up by one. i equal
                      // to the count appends.
                      synchronized (monitor())
                      {
                        check_orphaned();
                        com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice target = null;
                        target = (com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice)get_store().insert_element_user(INVOICE$0, i);
                        return target;
                      }
                    }
                    
                    /**
                     * Appends and returns a new empty value (as xml) as the last "Invoice" element
                     */
                    public com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice addNewInvoice()
                    {
                      // Appends after the last Invoice. The new one starts with no InvoiceNo,
                      // InvoiceHeader or Payment.
                      synchronized (monitor())
                      {
                        check_orphaned();
                        com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice target = null;
                        target = (com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice)get_store().add_element_user(INVOICE$0);
                        return target;
                      }
                    }
                    
                    /**
                     * Removes the ith "Invoice" element
                     */
                    public void removeInvoice(int i)
                    {
                      // Later Invoices move down one position, and a held reference to the removed
                      // Invoice becomes detached.
                      synchronized (monitor())
                      {
                        check_orphaned();
                        get_store().remove_element(INVOICE$0, i);
                      }
                    }
                    /**
                     * An XML Invoice(@).
                     *
                     * This is a complex type.
                     */
                    public static class InvoiceImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice
                    {
                      /**
                       * Invoice holds an InvoiceNo text child, at most one InvoiceHeader reached
                       * through position 0, and zero or more Payment children with their own list,
                       * array and index operations.
                       */
                      private static final long serialVersionUID = 1L;
                      
                      public InvoiceImpl(org.apache.xmlbeans.SchemaType sType)
                      {
                        super(sType);
                      }
                      
                      /**
                       * All three names are matched as unqualified child elements. Payment is the
                       * repeated one and is addressed by index.
                       */
                      private static final javax.xml.namespace.QName INVOICENO$0 = 
                        new javax.xml.namespace.QName("", "InvoiceNo");
                      private static final javax.xml.namespace.QName INVOICEHEADER$2 = 
                        new javax.xml.namespace.QName("", "InvoiceHeader");
                      private static final javax.xml.namespace.QName PAYMENT$4 = 
                        new javax.xml.namespace.QName("", "Payment");
                      
                      
                      /**
                       * Gets the "InvoiceNo" element
                       */
                      public java.lang.String getInvoiceNo()
                      {
                        // Reads InvoiceNo as text. It returns null only when the element is
                        // absent, so an empty InvoiceNo comes back as an empty string.
                        synchronized (monitor())
                        {
                          check_orphaned();
                          org.apache.xmlbeans.SimpleValue target = null;
                          target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INVOICENO$0, 0);
                          if (target == null)
                          {
                            return null;
                          }
                          return target.getStringValue();
                        }
                      }
                      
                      /**
                       * Gets (as xml) the "InvoiceNo" element
                       */
                      public org.apache.xmlbeans.XmlString xgetInvoiceNo()
                      {
                        // Returns the store's XmlString for InvoiceNo, or null when the element is
                        // missing.
                        synchronized (monitor())
                        {
                          check_orphaned();
                          org.apache.xmlbeans.XmlString target = null;
                          target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(INVOICENO$0, 0);
                          return target;
                        }
                      }
                      
                      /**
                       * Sets the "InvoiceNo" element
                       */
                      public void setInvoiceNo(java.lang.String invoiceNo)
                      {
                        // First call creates InvoiceNo, later calls rewrite it in place. Example:
                        // setting it to x and then to y leaves one InvoiceNo reading y.
                        synchronized (monitor())
                        {
                          check_orphaned();
                          org.apache.xmlbeans.SimpleValue target = null;
                          target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INVOICENO$0, 0);
                          if (target == null)
                          {
                            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(INVOICENO$0);
                          }
                          target.setStringValue(invoiceNo);
                        }
                      }
                      
                      /**
                       * Sets (as xml) the "InvoiceNo" element
                       */
                      public void xsetInvoiceNo(org.apache.xmlbeans.XmlString invoiceNo)
                      {
                        // Typed counterpart of setInvoiceNo, with the same create-when-missing
                        // rule.
                        synchronized (monitor())
                        {
                          check_orphaned();
                          org.apache.xmlbeans.XmlString target = null;
                          target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(INVOICENO$0, 0);
                          if (target == null)
                          {
                            target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(INVOICENO$0);
                          }
                          target.set(invoiceNo);
                        }
                      }
                      
                      /**
                       * Gets the "InvoiceHeader" element
                       */
                      public com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.InvoiceHeader getInvoiceHeader()
                      {
                        // Returns the first InvoiceHeader or null. Reading never creates a header.
                        synchronized (monitor())
                        {
                          check_orphaned();
                          com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.InvoiceHeader target = null;
                          target = (com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.InvoiceHeader)get_store().find_element_user(INVOICEHEADER$2, 0);
                          if (target == null)
                          {
                            return null;
                          }
                          return target;
                        }
                      }
                      
                      /**
                       * Sets the "InvoiceHeader" element
                       */
                      public void setInvoiceHeader(com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.InvoiceHeader invoiceHeader)
                      {
                        // Keeps at most one header reachable through position 0, overwriting it or
                        // creating it when absent.
                        generatedSetterHelperImpl(invoiceHeader, INVOICEHEADER$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
                      }
                      
                      /**
                       * Appends and returns a new empty "InvoiceHeader" element
                       */
                      public com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.InvoiceHeader addNewInvoiceHeader()
                      {
                        // Appends a header without checking for an existing one. On an Invoice
                        // that already has a header, the new one is not returned by
                        // getInvoiceHeader.
                        synchronized (monitor())
                        {
                          check_orphaned();
                          com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.InvoiceHeader target = null;
                          target = (com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.InvoiceHeader)get_store().add_element_user(INVOICEHEADER$2);
                          return target;
                        }
                      }
                      
                      /**
                       * Gets a List of "Payment" elements
                       */
                      public java.util.List<com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.Payment> getPaymentList()
                      {
                        // The Payment view forwards every call to the indexed Payment accessors of
                        // the enclosing InvoiceImpl and always reflects the store's current
                        // Payment children.
                        final class PaymentList extends java.util.AbstractList<com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.Payment>
                        {
                          /**
                           * Delegating to getPaymentArray(i) makes an out-of-range index throw
                           * IndexOutOfBoundsException.
                           */
                          @Override
                          public com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.Payment get(int i)
                              { return InvoiceImpl.this.getPaymentArray(i); }
                          
                          /**
                           * The previous Payment at i is captured and returned. A bad index throws
                           * before any write.
                           */
                          @Override
                          public com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.Payment set(int i, com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.Payment o)
                          {
                            com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.Payment old = InvoiceImpl.this.getPaymentArray(i);
                            InvoiceImpl.this.setPaymentArray(i, o);
                            return old;
                          }
                          
                          /**
                           * Inserts an empty Payment at i and fills it from o. Example: with one
                           * Payment, add(1, o) appends a second, so size() goes from 1 to 2.
                           */
                          @Override
                          public void add(int i, com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.Payment o)
                              { InvoiceImpl.this.insertNewPayment(i).set(o); }
                          
                          /**
                           * The Payment is read before removal so it can be returned, and a bad
                           * index throws before the store changes.
                           */
                          @Override
                          public com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.Payment remove(int i)
                          {
                            com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.Payment old = InvoiceImpl.this.getPaymentArray(i);
                            InvoiceImpl.this.removePayment(i);
                            return old;
                          }
                          
                          /**
                           * Counts Payment children in the store on every call.
                           */
                          @Override
                          public int size()
                              { return InvoiceImpl.this.sizeOfPaymentArray(); }
                          
                        }
                        
                        // The view is created under the lock after the orphan check. Its later
                        // calls lock again on their own.
                        synchronized (monitor())
                        {
                          check_orphaned();
                          return new PaymentList();
                        }
                      }
                      
                      /**
                       * Gets array of all "Payment" elements
                       * @deprecated
                       */
                      @Deprecated
                      public com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.Payment[] getPaymentArray()
                      {
                        // Snapshot of all Payment children taken under one lock. With no payments
                        // the result is an empty array.
                        synchronized (monitor())
                        {
                          check_orphaned();
                          java.util.List<com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.Payment> targetList = new java.util.ArrayList<com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.Payment>();
                          get_store().find_all_element_users(PAYMENT$4, targetList);
                          com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.Payment[] result = new com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.Payment[targetList.size()];
                          targetList.toArray(result);
                          return result;
                        }
                      }
                      
                      /**
                       * Gets ith "Payment" element
                       */
                      public com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.Payment getPaymentArray(int i)
                      {
                        // i is zero-based among Payment children only. A missing Payment throws
                        // IndexOutOfBoundsException rather than returning null.
                        synchronized (monitor())
                        {
                          check_orphaned();
                          com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.Payment target = null;
                          target = (com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.Payment)get_store().find_element_user(PAYMENT$4, i);
                          if (target == null)
                          {
                            throw new IndexOutOfBoundsException();
                          }
                          return target;
                        }
                      }
                      
                      /**
                       * Returns number of "Payment" element
                       */
                      public int sizeOfPaymentArray()
                      {
                        // Valid Payment indices run from 0 to this count minus 1.
                        synchronized (monitor())
                        {
                          check_orphaned();
                          return get_store().count_elements(PAYMENT$4);
                        }
                      }
                      
                      /**
                       * Sets array of all "Payment" element  WARNING: This method is not atomicaly synchronized.
                       */
                      public void setPaymentArray(com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.Payment[] paymentArray)
                      {
                        // Makes the Payment children match the array in number and order. An empty
                        // array removes every Payment from this Invoice.
                        check_orphaned();
                        arraySetterHelper(paymentArray, PAYMENT$4);
                      }
                      
                      /**
                       * Sets ith "Payment" element
                       */
                      public void setPaymentArray(int i, com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.Payment payment)
                      {
                        // Overwrites the Payment at i without creating one, so i must already
                        // exist or IndexOutOfBoundsException is thrown.
                        generatedSetterHelperImpl(payment, PAYMENT$4, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
                      }
                      
                      /**
                       * Inserts and returns a new empty value (as xml) as the ith "Payment" element
                       */
                      public com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.Payment insertNewPayment(int i)
                      {
                        // Inserts a new empty Payment at i, shifting later payments up by one. i
                        // equal to the count appends.
                        synchronized (monitor())
                        {
                          check_orphaned();
                          com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.Payment target = null;
                          target = (com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.Payment)get_store().insert_element_user(PAYMENT$4, i);
                          return target;
                        }
                      }
                      
                      /**
                       * Appends and returns a new empty value (as xml) as the last "Payment" element
                       */
                      public com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.Payment addNewPayment()
                      {
                        // Appends after the last Payment. The new one has no account, amount or
                        // date until the caller sets them.
                        synchronized (monitor())
                        {
                          check_orphaned();
                          com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.Payment target = null;
                          target = (com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.Payment)get_store().add_element_user(PAYMENT$4);
                          return target;
                        }
                      }
                      
                      /**
                       * Removes the ith "Payment" element
                       */
                      public void removePayment(int i)
                      {
                        // Later payments shift down by one, and a held reference to the removed
                        // Payment becomes detached.
                        synchronized (monitor())
                        {
                          check_orphaned();
                          get_store().remove_element(PAYMENT$4, i);
                        }
                      }
                      /**
                       * An XML InvoiceHeader(@).
                       *
                       * This is a complex type.
                       */
                      public static class InvoiceHeaderImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.InvoiceHeader
                      {
                        /**
                         * InvoiceHeader carries a single text child, InvoiceCustomerNo, with the
                         * same get/set and typed xget/xset pairs as the other simple children.
                         */
                        private static final long serialVersionUID = 1L;
                        
                        public InvoiceHeaderImpl(org.apache.xmlbeans.SchemaType sType)
                        {
                          super(sType);
                        }
                        
                        private static final javax.xml.namespace.QName INVOICECUSTOMERNO$0 = 
                          new javax.xml.namespace.QName("", "InvoiceCustomerNo");
                        
                        
                        /**
                         * Gets the "InvoiceCustomerNo" element
                         */
                        public java.lang.String getInvoiceCustomerNo()
                        {
                          // Returns null when InvoiceCustomerNo is missing and an empty string
                          // when it is present but empty.
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.SimpleValue target = null;
                            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INVOICECUSTOMERNO$0, 0);
                            if (target == null)
                            {
                              return null;
                            }
                            return target.getStringValue();
                          }
                        }
                        
                        /**
                         * Gets (as xml) the "InvoiceCustomerNo" element
                         */
                        public org.apache.xmlbeans.XmlString xgetInvoiceCustomerNo()
                        {
                          // Returns the store's XmlString for InvoiceCustomerNo, or null when it
                          // is absent.
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.XmlString target = null;
                            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(INVOICECUSTOMERNO$0, 0);
                            return target;
                          }
                        }
                        
                        /**
                         * Sets the "InvoiceCustomerNo" element
                         */
                        public void setInvoiceCustomerNo(java.lang.String invoiceCustomerNo)
                        {
                          // Creates InvoiceCustomerNo on the first call and rewrites it on later
                          // calls, so the header never gains a duplicate.
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.SimpleValue target = null;
                            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INVOICECUSTOMERNO$0, 0);
                            if (target == null)
                            {
                              target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(INVOICECUSTOMERNO$0);
                            }
                            target.setStringValue(invoiceCustomerNo);
                          }
                        }
                        
                        /**
                         * Sets (as xml) the "InvoiceCustomerNo" element
                         */
                        public void xsetInvoiceCustomerNo(org.apache.xmlbeans.XmlString invoiceCustomerNo)
                        {
                          // Typed counterpart of setInvoiceCustomerNo, with the same
                          // create-when-missing rule.
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.XmlString target = null;
                            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(INVOICECUSTOMERNO$0, 0);
                            if (target == null)
                            {
                              target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(INVOICECUSTOMERNO$0);
                            }
                            target.set(invoiceCustomerNo);
                          }
                        }
                      }
                      /**
                       * An XML Payment(@).
                       *
                       * This is a complex type.
                       */
                      public static class PaymentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.Payment
                      {
                        /**
                         * Payment holds three simple children: PaymentAccount as text,
                         * PaymentAmount as a decimal, and PaymentDate as an XML date. Each has
                         * plain and typed accessors.
                         */
                        private static final long serialVersionUID = 1L;
                        
                        public PaymentImpl(org.apache.xmlbeans.SchemaType sType)
                        {
                          super(sType);
                        }
                        
                        private static final javax.xml.namespace.QName PAYMENTACCOUNT$0 = 
                          new javax.xml.namespace.QName("", "PaymentAccount");
                        private static final javax.xml.namespace.QName PAYMENTAMOUNT$2 = 
                          new javax.xml.namespace.QName("", "PaymentAmount");
                        private static final javax.xml.namespace.QName PAYMENTDATE$4 = 
                          new javax.xml.namespace.QName("", "PaymentDate");
                        
                        
                        /**
                         * Gets the "PaymentAccount" element
                         */
                        public java.lang.String getPaymentAccount()
                        {
                          // Returns the account text, or null when PaymentAccount is absent.
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.SimpleValue target = null;
                            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PAYMENTACCOUNT$0, 0);
                            if (target == null)
                            {
                              return null;
                            }
                            return target.getStringValue();
                          }
                        }
                        
                        /**
                         * Gets (as xml) the "PaymentAccount" element
                         */
                        public org.apache.xmlbeans.XmlString xgetPaymentAccount()
                        {
                          // Returns the typed XmlString, or null when the element is missing.
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.XmlString target = null;
                            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PAYMENTACCOUNT$0, 0);
                            return target;
                          }
                        }
                        
                        /**
                         * Sets the "PaymentAccount" element
                         */
                        public void setPaymentAccount(java.lang.String paymentAccount)
                        {
                          // Creates PaymentAccount on the first call and rewrites it afterwards.
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.SimpleValue target = null;
                            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PAYMENTACCOUNT$0, 0);
                            if (target == null)
                            {
                              target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PAYMENTACCOUNT$0);
                            }
                            target.setStringValue(paymentAccount);
                          }
                        }
                        
                        /**
                         * Sets (as xml) the "PaymentAccount" element
                         */
                        public void xsetPaymentAccount(org.apache.xmlbeans.XmlString paymentAccount)
                        {
                          // Typed counterpart of setPaymentAccount with the same find-or-create
                          // rule.
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.XmlString target = null;
                            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PAYMENTACCOUNT$0, 0);
                            if (target == null)
                            {
                              target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(PAYMENTACCOUNT$0);
                            }
                            target.set(paymentAccount);
                          }
                        }
                        
                        /**
                         * Gets the "PaymentAmount" element
                         */
                        public java.math.BigDecimal getPaymentAmount()
                        {
                          // Unlike the int getters, a missing PaymentAmount yields null rather
                          // than zero, because the result is a BigDecimal object. Code that totals
                          // payments must deal with null before adding.
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.SimpleValue target = null;
                            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PAYMENTAMOUNT$2, 0);
                            if (target == null)
                            {
                              return null;
                            }
                            // The value is read as a BigDecimal, not a double, so decimal digits
                            // in the text are not passed through binary floating point on the way
                            // out.
                            return target.getBigDecimalValue();
                          }
                        }
                        
                        /**
                         * Gets (as xml) the "PaymentAmount" element
                         */
                        public org.apache.xmlbeans.XmlDecimal xgetPaymentAmount()
                        {
                          // Returns the store's XmlDecimal, or null when PaymentAmount is absent.
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.XmlDecimal target = null;
                            target = (org.apache.xmlbeans.XmlDecimal)get_store().find_element_user(PAYMENTAMOUNT$2, 0);
                            return target;
                          }
                        }
                        
                        /**
                         * Sets the "PaymentAmount" element
                         */
                        public void setPaymentAmount(java.math.BigDecimal paymentAmount)
                        {
                          // Find-or-create: the first call adds PaymentAmount and later calls
                          // rewrite it. Example: setting 100 and then 75.25 leaves one
                          // PaymentAmount holding 75.25.
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.SimpleValue target = null;
                            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PAYMENTAMOUNT$2, 0);
                            if (target == null)
                            {
                              target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PAYMENTAMOUNT$2);
                            }
                            target.setBigDecimalValue(paymentAmount);
                          }
                        }
                        
                        /**
                         * Sets (as xml) the "PaymentAmount" element
                         */
                        public void xsetPaymentAmount(org.apache.xmlbeans.XmlDecimal paymentAmount)
                        {
                          // Typed counterpart of setPaymentAmount, taking an XmlDecimal and
                          // applying it with set.
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.XmlDecimal target = null;
                            target = (org.apache.xmlbeans.XmlDecimal)get_store().find_element_user(PAYMENTAMOUNT$2, 0);
                            if (target == null)
                            {
                              target = (org.apache.xmlbeans.XmlDecimal)get_store().add_element_user(PAYMENTAMOUNT$2);
                            }
                            target.set(paymentAmount);
                          }
                        }
                        
                        /**
                         * Gets the "PaymentDate" element
                         */
                        public java.util.Calendar getPaymentDate()
                        {
                          // Returns null when PaymentDate is absent. Otherwise the element's date
                          // is returned as a Calendar through getCalendarValue.
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.SimpleValue target = null;
                            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PAYMENTDATE$4, 0);
                            if (target == null)
                            {
                              return null;
                            }
                            return target.getCalendarValue();
                          }
                        }
                        
                        /**
                         * Gets (as xml) the "PaymentDate" element
                         */
                        public org.apache.xmlbeans.XmlDate xgetPaymentDate()
                        {
                          // Returns the typed XmlDate, or null when the element is missing.
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.XmlDate target = null;
                            target = (org.apache.xmlbeans.XmlDate)get_store().find_element_user(PAYMENTDATE$4, 0);
                            return target;
                          }
                        }
                        
                        /**
                         * Sets the "PaymentDate" element
                         */
                        public void setPaymentDate(java.util.Calendar paymentDate)
                        {
                          // Creates PaymentDate on the first call and rewrites it afterwards. The
                          // Calendar is written through setCalendarValue on the date-typed
                          // element.
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.SimpleValue target = null;
                            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PAYMENTDATE$4, 0);
                            if (target == null)
                            {
                              target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PAYMENTDATE$4);
                            }
                            target.setCalendarValue(paymentDate);
                          }
                        }
                        
                        /**
                         * Sets (as xml) the "PaymentDate" element
                         */
                        public void xsetPaymentDate(org.apache.xmlbeans.XmlDate paymentDate)
                        {
                          // Typed counterpart of setPaymentDate, applying an XmlDate to the
                          // element at position 0 and creating the element when needed.
                          synchronized (monitor())
                          {
                            check_orphaned();
                            org.apache.xmlbeans.XmlDate target = null;
                            target = (org.apache.xmlbeans.XmlDate)get_store().find_element_user(PAYMENTDATE$4, 0);
                            if (target == null)
                            {
                              target = (org.apache.xmlbeans.XmlDate)get_store().add_element_user(PAYMENTDATE$4);
                            }
                            target.set(paymentDate);
                          }
                        }
                      }
                    }
                }
            }
        }
    }
}
