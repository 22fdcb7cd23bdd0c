/*
 * Wraps an XML complex type holding a repeated AttachmentRecord child element, read as
 * AttachmentRecord objects, and gives indexed, array and java.util.List access to those children
 * through the XMLBeans store. The element name is the same one used by
 * AttachmentRecordKeyListImpl; the casts here assume the store builds AttachmentRecord objects for
 * it under this type. Each accessor locks the store's monitor and runs check_orphaned before
 * touching the children, and the List view forwards every call to those accessors instead of
 * holding its own copy.
 */
package com.dorviren.clublead.gl.coda.common.schemas.attachment.impl;

import com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecord;

/**
 * An XML AttachmentRecordList(@http://www.coda.com/common/schemas/attachment).
 *
 * This is a complex type.
 */
public class AttachmentRecordListImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordList
{
    private static final long serialVersionUID = 1L;
    
    public AttachmentRecordListImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Selects the AttachmentRecord children in the attachment namespace for every store call in
     * this class.
     */
    private static final javax.xml.namespace.QName ATTACHMENTRECORD$0 = 
        new javax.xml.namespace.QName("http://www.coda.com/common/schemas/attachment", "AttachmentRecord");
    
    
    /**
     * Gets a List of "AttachmentRecord" elements
     */
    @Override
    public java.util.List<AttachmentRecord> getAttachmentRecordList()
    {
        // View class with no state of its own; every call reaches the store through the accessors
        // below, so the view stays current, but a set or remove is made of two separately locked
        // calls.
        final class AttachmentRecordList extends java.util.AbstractList<AttachmentRecord>
        {
            @Override
            public AttachmentRecord get(int i)
                    {
                        // Throws IndexOutOfBoundsException when i is not below the current count,
                        // through getAttachmentRecordArray(int).
                        return getAttachmentRecordArray(i);
                    }

            @Override
            public AttachmentRecord set(int i, AttachmentRecord o)
            {
                // Fetching first gives the previous value the List contract asks for and rejects a
                // bad index before any change is made.
                AttachmentRecord old = getAttachmentRecordArray(i);
                setAttachmentRecordArray(i, o);
                return old;
            }

            @Override
            public void add(int i, AttachmentRecord o)
                    {
                        // Creates an empty element at i, moving later children up, and copies o
                        // into it; AbstractList.add(o) calls this with size() as i.
                        insertNewAttachmentRecord(i).set(o);
                    }

            @Override
            public AttachmentRecord remove(int i)
            {
                // Must run before removal, since afterwards index i refers to the next record.
                AttachmentRecord old = getAttachmentRecordArray(i);
                removeAttachmentRecord(i);
                return old;
            }

            @Override
            public int size()
                    {
                        return sizeOfAttachmentRecordArray();
                    }

        }
        
        // Creating the view after check_orphaned makes a detached object fail here rather than
        // later.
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
    public AttachmentRecord[] getAttachmentRecordArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Builds a snapshot array of the current children; it is not updated by later changes
            // and is empty when there are no records.
            java.util.List<AttachmentRecord> targetList = new java.util.ArrayList<AttachmentRecord>();
            get_store().find_all_element_users(ATTACHMENTRECORD$0, targetList);
            AttachmentRecord[] result = new AttachmentRecord[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "AttachmentRecord" element
     */
    @Override
    public AttachmentRecord getAttachmentRecordArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            AttachmentRecord target = null;
            target = (AttachmentRecord)get_store().find_element_user(ATTACHMENTRECORD$0, i);
            // A null from the store means there are fewer than i + 1 children; it is turned into
            // IndexOutOfBoundsException instead of being returned.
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
    public void setAttachmentRecordArray(AttachmentRecord[] attachmentRecordArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces the entire sequence with the contents of the array in a single locked step.
            arraySetterHelper(attachmentRecordArray, ATTACHMENTRECORD$0);
        }
    }
    
    /**
     * Sets ith "AttachmentRecord" element
     */
    @Override
    public void setAttachmentRecordArray(int i, AttachmentRecord attachmentRecord)
    {
        synchronized (monitor())
        {
            check_orphaned();
            AttachmentRecord target = null;
            target = (AttachmentRecord)get_store().find_element_user(ATTACHMENTRECORD$0, i);
            // Replacing needs an element already at i, so with two records an index of 2 throws
            // rather than appending.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(attachmentRecord);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "AttachmentRecord" element
     */
    @Override
    public AttachmentRecord insertNewAttachmentRecord(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            AttachmentRecord target = null;
            // New empty element at index i, returned for filling; existing children from i onwards
            // move up by one.
            target = (AttachmentRecord)get_store().insert_element_user(ATTACHMENTRECORD$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "AttachmentRecord" element
     */
    @Override
    public AttachmentRecord addNewAttachmentRecord()
    {
        synchronized (monitor())
        {
            check_orphaned();
            AttachmentRecord target = null;
            // Always appends a new empty element after the last one.
            target = (AttachmentRecord)get_store().add_element_user(ATTACHMENTRECORD$0);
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
            // Children after i move down one index.
            get_store().remove_element(ATTACHMENTRECORD$0, i);
        }
    }

}
