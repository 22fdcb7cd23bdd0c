/*
 * Wraps an XML complex type holding a repeated AttachmentRecord child element, read here as
 * AttachmentRecordKey objects, and gives indexed, array and java.util.List access to those
 * children on top of the XMLBeans store. Every accessor takes the store's monitor, runs
 * check_orphaned to make sure the object is still attached to its document, and then reads or
 * edits only the children matched by ATTACHMENTRECORD$0. The List view keeps no data of its own
 * and passes each call to the indexed accessors, so it shows the store as it is at call time.
 * Indexes count only matching children, starting at zero.
 */
package com.dorviren.clublead.gl.coda.common.schemas.attachment.impl;

/**
 * An XML AttachmentRecordKeyList(@http://www.coda.com/common/schemas/attachment).
 *
 * This is a complex type.
 */
public class AttachmentRecordKeyListImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKeyList
{
    private static final long serialVersionUID = 1L;
    
    public AttachmentRecordKeyListImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name used by every store call below to select the children; namespace and local
     * part must both match the element as it appears in the XML, or no children are matched.
     */
    private static final javax.xml.namespace.QName ATTACHMENTRECORD$0 = 
        new javax.xml.namespace.QName("http://www.coda.com/common/schemas/attachment", "AttachmentRecord");
    
    
    /**
     * Gets a List of "AttachmentRecord" elements
     */
    @Override
    public java.util.List<com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKey> getAttachmentRecordList()
    {
        // Local list class that closes over this object and copies nothing: each method calls one
        // or two of the accessors below, and each accessor locks the monitor by itself, so a set
        // or remove through the list is two separate locked calls rather than one atomic step.
        final class AttachmentRecordList extends java.util.AbstractList<com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKey>
        {
            /**
             * An index at or past the count ends in IndexOutOfBoundsException from
             * getAttachmentRecordArray(int); with three records, get(3) throws.
             */
            @Override
            public com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKey get(int i)
                { return getAttachmentRecordArray(i); }
            
            @Override
            public com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKey set(int i, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKey o)
            {
                // The old element is read first so the List contract of returning the previous
                // value holds, and so a bad index fails before anything is changed.
                com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKey old = getAttachmentRecordArray(i);
                setAttachmentRecordArray(i, o);
                return old;
            }
            
            /**
             * Inserts a new empty element at position i, moving later children up one place, then
             * copies o into it; AbstractList.add(o) passes size() as i, so a plain add targets the
             * end. With two records, add(0, r) leaves r first and the old records at 1 and 2.
             */
            @Override
            public void add(int i, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKey o)
                { insertNewAttachmentRecord(i).set(o); }
            
            @Override
            public com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKey remove(int i)
            {
                // Read before removal because once the element is gone, index i names the
                // following record, if there is one.
                com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKey old = getAttachmentRecordArray(i);
                removeAttachmentRecord(i);
                return old;
            }
            
            /**
             * The count is taken from the store on every call, so size follows changes made
             * through the other accessors.
             */
            @Override
            public int size()
                { return sizeOfAttachmentRecordArray(); }
            
        }
        
        // The list is only handed out after the orphan check, so asking a detached object for its
        // list fails at once.
        synchronized (monitor())
        {
            check_orphaned();
            return new AttachmentRecordList();
        }
    }
    
    /**
     * Gets array of all "AttachmentRecord" elements
     */
    @Override
    public com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKey[] getAttachmentRecordArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Collects the current children into a fresh list and then an array, giving a
            // snapshot: later inserts or removals do not change it, and with no children the
            // result has length zero.
            java.util.List<com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKey> targetList = new java.util.ArrayList<com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKey>();
            get_store().find_all_element_users(ATTACHMENTRECORD$0, targetList);
            com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKey[] result = new com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKey[targetList.size()];
            // result is sized exactly to the list, so toArray fills it in place rather than
            // allocating another array.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "AttachmentRecord" element
     */
    @Override
    public com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKey getAttachmentRecordArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKey target = null;
            target = (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKey)get_store().find_element_user(ATTACHMENTRECORD$0, i);
            // The store yields null when there are fewer than i + 1 matching children; that
            // becomes IndexOutOfBoundsException, so this method never returns null.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "AttachmentRecord" element
     */
    @Override
    public int sizeOfAttachmentRecordArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ATTACHMENTRECORD$0);
        }
    }
    
    /**
     * Sets array of all "AttachmentRecord" element
     */
    @Override
    public void setAttachmentRecordArray(com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKey[] attachmentRecordArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Makes the whole AttachmentRecord sequence match the given array in one locked call,
            // replacing what was there before.
            arraySetterHelper(attachmentRecordArray, ATTACHMENTRECORD$0);
        }
    }
    
    /**
     * Sets ith "AttachmentRecord" element
     */
    @Override
    public void setAttachmentRecordArray(int i, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKey attachmentRecord)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKey target = null;
            target = (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKey)get_store().find_element_user(ATTACHMENTRECORD$0, i);
            // Only an existing element can be replaced: i must be below the current count, so this
            // never appends; use insertNewAttachmentRecord or addNewAttachmentRecord to grow the
            // sequence.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // set copies the argument's content into the element already in the tree; the caller's
            // object is not itself attached.
            target.set(attachmentRecord);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "AttachmentRecord" element
     */
    @Override
    public com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKey insertNewAttachmentRecord(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKey target = null;
            // Returns the new empty element so the caller can fill it in place; children that were
            // at i or later move up one index.
            target = (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKey)get_store().insert_element_user(ATTACHMENTRECORD$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "AttachmentRecord" element
     */
    @Override
    public com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKey addNewAttachmentRecord()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKey target = null;
            // Appends after the last matching child and returns it empty for the caller to fill.
            target = (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKey)get_store().add_element_user(ATTACHMENTRECORD$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "AttachmentRecord" element
     */
    @Override
    public void removeAttachmentRecord(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later children shift down one index, so removing by ascending index in a loop skips
            // every other element.
            get_store().remove_element(ATTACHMENTRECORD$0, i);
        }
    }
}
