/*
 * Binds a repeated list of key elements, all with one qualified name, to the XmlBeans store behind
 * this object. Every accessor takes the store's monitor and checks that the object is still
 * attached to its document. It then asks the store to find, count, insert, append or remove
 * children with that name by position. The live list view keeps no storage of its own: its get,
 * set, add, remove and size call back into the indexed methods, so a change made through the list
 * shows in the array methods and the reverse.
 */
package com.dorviren.clublead.gl.coda.common.schemas.attachment.impl;

import com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumKey;
import com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumKeyList;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML AttachmentMetadatumKeyList(@http://www.coda.com/common/schemas/attachment).
 *
 * This is a complex type.
 */
public class AttachmentMetadatumKeyListImpl extends XmlComplexContentImpl implements AttachmentMetadatumKeyList
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Only passes the schema type to the base class; this class keeps no fields of its own, and
     * all content lives in the store that get_store() reaches.
     */
    public AttachmentMetadatumKeyListImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the repeated child element: every accessor below matches children by both
     * this namespace and this local name, so a child whose name differs is never seen.
     */
    private static final QName ATTACHMENT_METADATUM$0 = 
        new QName("http://www.coda.com/common/schemas/attachment", "AttachmentMetadatum");
    
    
    /**
     * Gets array of all "AttachmentMetadatum" elements
     */
    @Override
	public AttachmentMetadatumKey[] getAttachmentMetadatumArray()
    {
        // Locking monitor() rather than this object puts every XmlBeans object that shares the
        // store under one lock, so the children cannot change between the find and the copy below.
        synchronized (monitor())
        {
            // check_orphaned throws if this object has been removed from its document, so no
            // accessor works on a detached node.
            check_orphaned();
            java.util.List<AttachmentMetadatumKey> targetList = new java.util.ArrayList<AttachmentMetadatumKey>();
            // The store fills the list in document order; when there are no such children it stays
            // empty and a zero-length array comes back.
            get_store().find_all_element_users(ATTACHMENT_METADATUM$0, targetList);
            // The array is a new copy, so later adds or removes do not change its length, but its
            // entries are the store's own element objects.
            AttachmentMetadatumKey[] result = new AttachmentMetadatumKey[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "AttachmentMetadatum" element
     * @see com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumKeyList#getAttachmentMetadatumArray()
     */
    @Override
	public AttachmentMetadatumKey getAttachmentMetadatumArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            AttachmentMetadatumKey target = null;
            // Only the child at position i among those with this name is looked up; with three
            // children, i = 3 finds nothing and returns null.
            target = (AttachmentMetadatumKey)get_store().find_element_user(ATTACHMENT_METADATUM$0, i);
            if (target == null)
            {
                // A null lookup means i is out of range, and it is reported the same way Java
                // lists report it rather than as a null result.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "AttachmentMetadatum" element
     */
    @Override
	public int sizeOfAttachmentMetadatumArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ATTACHMENT_METADATUM$0);
        }
    }
    
    /**
     * Sets array of all "AttachmentMetadatum" element
     */
    @Override
	public void setAttachmentMetadatumArray(AttachmentMetadatumKey[] attachmentMetadatumArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // arraySetterHelper makes the children match the array in count and order and replaces
            // what was there, so an empty array leaves no such children.
            arraySetterHelper(attachmentMetadatumArray, ATTACHMENT_METADATUM$0);
        }
    }
    
    /**
     * Sets ith "AttachmentMetadatum" element
     * @see com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumKeyList#setAttachmentMetadatumArray(com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumKey[])
     */
    @Override
	public void setAttachmentMetadatumArray(int i, AttachmentMetadatumKey attachmentMetadatum)
    {
        synchronized (monitor())
        {
            check_orphaned();
            AttachmentMetadatumKey target = null;
            target = (AttachmentMetadatumKey)get_store().find_element_user(ATTACHMENT_METADATUM$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // The existing child stays in place and the argument's XML value is copied into it, so
            // no new node is created and earlier references to that child remain attached.
            target.set(attachmentMetadatum);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "AttachmentMetadatum" element
     */
    @Override
	public AttachmentMetadatumKey insertNewAttachmentMetadatum(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            AttachmentMetadatumKey target = null;
            // The new child is empty but already in the document; callers fill it through the
            // returned object.
            target = (AttachmentMetadatumKey)get_store().insert_element_user(ATTACHMENT_METADATUM$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "AttachmentMetadatum" element
     */
    @Override
	public AttachmentMetadatumKey addNewAttachmentMetadatum()
    {
        synchronized (monitor())
        {
            check_orphaned();
            AttachmentMetadatumKey target = null;
            target = (AttachmentMetadatumKey)get_store().add_element_user(ATTACHMENT_METADATUM$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "AttachmentMetadatum" element
     */
    @Override
	public void removeAttachmentMetadatum(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ATTACHMENT_METADATUM$0, i);
        }
    }
    /**
     * Gets a live list view of all "AttachmentMetadatum" elements
     */
    @Override
    public java.util.List<AttachmentMetadatumKey> getAttachmentMetadatumList()
    {
      synchronized (monitor())
      {
        check_orphaned();
        // Each list operation calls an outer method that takes the monitor by itself, so a
        // compound step such as set runs as two separately locked calls.
        final class AttachmentMetadatumList extends java.util.AbstractList<AttachmentMetadatumKey> {
        
            @Override
			public AttachmentMetadatumKey get(int i) {
                return getAttachmentMetadatumArray(i);
            }
    
            @Override
			public AttachmentMetadatumKey set(int i, AttachmentMetadatumKey o) { 
            
                // Reading first makes an out-of-range i throw before anything is changed.
                AttachmentMetadatumKey old = getAttachmentMetadatumArray(i);
    
                setAttachmentMetadatumArray(i, o);
    
                return old;
            }
    
            @Override
			public void add(int i, AttachmentMetadatumKey o) {
                // The store makes its own nodes, so adding means inserting an empty child and
                // copying o into it; AbstractList sends add(o) here with i equal to size(), which
                // appends.
                insertNewAttachmentMetadatum(i).set(o);
    
            }
    
        
            @Override
			public AttachmentMetadatumKey remove(int i) { 
            
                AttachmentMetadatumKey old = getAttachmentMetadatumArray(i);
    
                removeAttachmentMetadatum(i);
    
                return old;
            }
        
            @Override
			public int size() {
              // The count comes from the store on each call, which keeps the view live instead of
              // caching a size.
              return sizeOfAttachmentMetadatumArray();
            }
    
        
        }
    
        // Each call returns a new view object, but every view reads and writes the same children.
        return new AttachmentMetadatumList();
      }
    }
    
}
