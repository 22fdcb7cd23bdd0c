/*
 * XML Type:  AdviceType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.bacs.xml.AdviceType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.bacs.xml.impl;
/**
 * An XML AdviceType(@).
 *
 * This is a complex type.
 */
public class AdviceTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.bacs.xml.AdviceType
{
    /**
     * Models an advice element with one OriginatingAccountRecords container, which in turn holds a
     * repeating run of OriginatingAccountRecord elements. The outer class reaches its container as
     * the first matching child in the store. The nested class offers the repeated children three
     * ways: a live List view, a deprecated array snapshot, and index-based get, set, insert and
     * remove methods. Every path locks the shared store and checks the node is still attached; the
     * List view does this on each call by delegating to the index methods.
     */
    private static final long serialVersionUID = 1L;
    
    public AdviceTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Empty namespace, so this matches an unqualified child element.
     */
    private static final javax.xml.namespace.QName ORIGINATINGACCOUNTRECORDS$0 = 
        new javax.xml.namespace.QName("", "OriginatingAccountRecords");
    
    
    /**
     * Gets the "OriginatingAccountRecords" element
     */
    public dk.talnotia.eclub.gl.payment.eft.bacs.xml.AdviceType.OriginatingAccountRecords getOriginatingAccountRecords()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.bacs.xml.AdviceType.OriginatingAccountRecords target = null;
            // Index 0 picks the first matching child; any further children with this name cannot
            // be reached through this getter.
            target = (dk.talnotia.eclub.gl.payment.eft.bacs.xml.AdviceType.OriginatingAccountRecords)get_store().find_element_user(ORIGINATINGACCOUNTRECORDS$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "OriginatingAccountRecords" element
     */
    public void setOriginatingAccountRecords(dk.talnotia.eclub.gl.payment.eft.bacs.xml.AdviceType.OriginatingAccountRecords originatingAccountRecords)
    {
        // The SINGLETON kind makes the base helper target the child at index 0, creating it when
        // absent; the helper does its own locking, which is why this method has no synchronized
        // block.
        generatedSetterHelperImpl(originatingAccountRecords, ORIGINATINGACCOUNTRECORDS$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "OriginatingAccountRecords" element
     */
    public dk.talnotia.eclub.gl.payment.eft.bacs.xml.AdviceType.OriginatingAccountRecords addNewOriginatingAccountRecords()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.bacs.xml.AdviceType.OriginatingAccountRecords target = null;
            // add_element_user always appends, so calling this when a container already exists
            // leaves two, and getOriginatingAccountRecords still returns the first;
            // setOriginatingAccountRecords replaces instead.
            target = (dk.talnotia.eclub.gl.payment.eft.bacs.xml.AdviceType.OriginatingAccountRecords)get_store().add_element_user(ORIGINATINGACCOUNTRECORDS$0);
            return target;
        }
    }
    /**
     * An XML OriginatingAccountRecords(@).
     *
     * This is a complex type.
     */
    public static class OriginatingAccountRecordsImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.bacs.xml.AdviceType.OriginatingAccountRecords
    {
        private static final long serialVersionUID = 1L;
        
        public OriginatingAccountRecordsImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Key for the repeated child elements that every list, array and index method below works
         * on.
         */
        private static final javax.xml.namespace.QName ORIGINATINGACCOUNTRECORD$0 = 
            new javax.xml.namespace.QName("", "OriginatingAccountRecord");
        
        
        /**
         * Gets a List of "OriginatingAccountRecord" elements
         */
        public java.util.List<dk.talnotia.eclub.gl.payment.eft.bacs.xml.OriginatingAccountRecordDocument.OriginatingAccountRecord> getOriginatingAccountRecordList()
        {
            // The local list keeps no copy of the records: every call goes back to the store
            // through the outer methods, so the list reflects the current children, and each call
            // locks separately.
            final class OriginatingAccountRecordList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.bacs.xml.OriginatingAccountRecordDocument.OriginatingAccountRecord>
            {
                @Override
                public dk.talnotia.eclub.gl.payment.eft.bacs.xml.OriginatingAccountRecordDocument.OriginatingAccountRecord get(int i)
                    { return OriginatingAccountRecordsImpl.this.getOriginatingAccountRecordArray(i); }
                
                @Override
                public dk.talnotia.eclub.gl.payment.eft.bacs.xml.OriginatingAccountRecordDocument.OriginatingAccountRecord set(int i, dk.talnotia.eclub.gl.payment.eft.bacs.xml.OriginatingAccountRecordDocument.OriginatingAccountRecord o)
                {
                    // Captured before the replace so the caller gets back what was at i; if i has
                    // no element, the lookup throws IndexOutOfBoundsException before anything is
                    // written.
                    dk.talnotia.eclub.gl.payment.eft.bacs.xml.OriginatingAccountRecordDocument.OriginatingAccountRecord old = OriginatingAccountRecordsImpl.this.getOriginatingAccountRecordArray(i);
                    OriginatingAccountRecordsImpl.this.setOriginatingAccountRecordArray(i, o);
                    return old;
                }
                
                /**
                 * Inserts an empty element at i and then fills it from o, so later records shift
                 * up by one; for example, add(0, r) on [a, b] gives [r, a, b].
                 */
                @Override
                public void add(int i, dk.talnotia.eclub.gl.payment.eft.bacs.xml.OriginatingAccountRecordDocument.OriginatingAccountRecord o)
                    { OriginatingAccountRecordsImpl.this.insertNewOriginatingAccountRecord(i).set(o); }
                
                @Override
                public dk.talnotia.eclub.gl.payment.eft.bacs.xml.OriginatingAccountRecordDocument.OriginatingAccountRecord remove(int i)
                {
                    // Read before removal because afterwards index i names the following record;
                    // with [a, b, c], remove(1) returns b and leaves [a, c].
                    dk.talnotia.eclub.gl.payment.eft.bacs.xml.OriginatingAccountRecordDocument.OriginatingAccountRecord old = OriginatingAccountRecordsImpl.this.getOriginatingAccountRecordArray(i);
                    OriginatingAccountRecordsImpl.this.removeOriginatingAccountRecord(i);
                    return old;
                }
                
                /**
                 * Counted from the store on every call, so the size stays right even after records
                 * are added or removed directly through the outer class.
                 */
                @Override
                public int size()
                    { return OriginatingAccountRecordsImpl.this.sizeOfOriginatingAccountRecordArray(); }
                
            }
            
            // Only the attachment check runs under the lock here; each later list operation takes
            // the lock again itself.
            synchronized (monitor())
            {
                check_orphaned();
                return new OriginatingAccountRecordList();
            }
        }
        
        /**
         * Gets array of all "OriginatingAccountRecord" elements
         * @deprecated
         */
        @Deprecated
        public dk.talnotia.eclub.gl.payment.eft.bacs.xml.OriginatingAccountRecordDocument.OriginatingAccountRecord[] getOriginatingAccountRecordArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Builds a fresh array from the matching children at call time, so later inserts
                // or removals do not change its length.
                java.util.List<dk.talnotia.eclub.gl.payment.eft.bacs.xml.OriginatingAccountRecordDocument.OriginatingAccountRecord> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.bacs.xml.OriginatingAccountRecordDocument.OriginatingAccountRecord>();
                get_store().find_all_element_users(ORIGINATINGACCOUNTRECORD$0, targetList);
                dk.talnotia.eclub.gl.payment.eft.bacs.xml.OriginatingAccountRecordDocument.OriginatingAccountRecord[] result = new dk.talnotia.eclub.gl.payment.eft.bacs.xml.OriginatingAccountRecordDocument.OriginatingAccountRecord[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "OriginatingAccountRecord" element
         */
        public dk.talnotia.eclub.gl.payment.eft.bacs.xml.OriginatingAccountRecordDocument.OriginatingAccountRecord getOriginatingAccountRecordArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.bacs.xml.OriginatingAccountRecordDocument.OriginatingAccountRecord target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.bacs.xml.OriginatingAccountRecordDocument.OriginatingAccountRecord)get_store().find_element_user(ORIGINATINGACCOUNTRECORD$0, i);
                if (target == null)
                {
                    // A null from the store means there is no child at i, and it becomes
                    // IndexOutOfBoundsException, so this method never returns null.
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "OriginatingAccountRecord" element
         */
        public int sizeOfOriginatingAccountRecordArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // The same count drives the List view's size().
                return get_store().count_elements(ORIGINATINGACCOUNTRECORD$0);
            }
        }
        
        /**
         * Sets array of all "OriginatingAccountRecord" element  WARNING: This method is not atomicaly synchronized.
         */
        public void setOriginatingAccountRecordArray(dk.talnotia.eclub.gl.payment.eft.bacs.xml.OriginatingAccountRecordDocument.OriginatingAccountRecord[] originatingAccountRecordArray)
        {
            check_orphaned();
            // arraySetterHelper makes the children match the given array as a whole, where the
            // other setter replaces a single position.
            arraySetterHelper(originatingAccountRecordArray, ORIGINATINGACCOUNTRECORD$0);
        }
        
        /**
         * Sets ith "OriginatingAccountRecord" element
         */
        public void setOriginatingAccountRecordArray(int i, dk.talnotia.eclub.gl.payment.eft.bacs.xml.OriginatingAccountRecordDocument.OriginatingAccountRecord originatingAccountRecord)
        {
            // The ARRAYITEM kind makes the helper replace the child already at i and throw
            // IndexOutOfBoundsException when there is none, rather than appending.
            generatedSetterHelperImpl(originatingAccountRecord, ORIGINATINGACCOUNTRECORD$0, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "OriginatingAccountRecord" element
         */
        public dk.talnotia.eclub.gl.payment.eft.bacs.xml.OriginatingAccountRecordDocument.OriginatingAccountRecord insertNewOriginatingAccountRecord(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.bacs.xml.OriginatingAccountRecordDocument.OriginatingAccountRecord target = null;
                // Later records shift up by one; inserting at 0 on [a, b] gives [new, a, b], and
                // the empty element returned is the one to fill in.
                target = (dk.talnotia.eclub.gl.payment.eft.bacs.xml.OriginatingAccountRecordDocument.OriginatingAccountRecord)get_store().insert_element_user(ORIGINATINGACCOUNTRECORD$0, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "OriginatingAccountRecord" element
         */
        public dk.talnotia.eclub.gl.payment.eft.bacs.xml.OriginatingAccountRecordDocument.OriginatingAccountRecord addNewOriginatingAccountRecord()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.bacs.xml.OriginatingAccountRecordDocument.OriginatingAccountRecord target = null;
                // Always appends after the existing records, whatever their number.
                target = (dk.talnotia.eclub.gl.payment.eft.bacs.xml.OriginatingAccountRecordDocument.OriginatingAccountRecord)get_store().add_element_user(ORIGINATINGACCOUNTRECORD$0);
                return target;
            }
        }
        
        /**
         * Removes the ith "OriginatingAccountRecord" element
         */
        public void removeOriginatingAccountRecord(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Later records shift down by one, so an index held from before the call may now
                // point at a different record.
                get_store().remove_element(ORIGINATINGACCOUNTRECORD$0, i);
            }
        }
    }
}
