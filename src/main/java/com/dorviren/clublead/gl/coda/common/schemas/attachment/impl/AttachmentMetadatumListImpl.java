/*
 * Exposes the repeated metadatum elements of a list element through the XmlBeans store behind this
 * object. Each indexed method first locks the store's monitor and confirms that the object is
 * still in its document. It then asks the store for the child at a position or for all children
 * with the one qualified name. The list view returned at the end adds nothing of its own: it
 * forwards get, set, add, remove and size to those indexed methods, so it always shows the current
 * children.
 */
package com.dorviren.clublead.gl.coda.common.schemas.attachment.impl;

import com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatum;
import com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumList;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML AttachmentMetadatumList(@http://www.coda.com/common/schemas/attachment).
 *
 * This is a complex type.
 */
public class AttachmentMetadatumListImpl extends XmlComplexContentImpl implements AttachmentMetadatumList
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Hands the schema type to the base class; there is no state to set here, because every value
     * is read from and written to the store.
     */
    public AttachmentMetadatumListImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The only element name this class handles; lookups compare both the namespace and the local
     * name, so children with any other name are ignored.
     */
    private static final QName ATTACHMENT_METADATUM$0 = 
        new QName("http://www.coda.com/common/schemas/attachment", "AttachmentMetadatum");
    
    
    /**
     * Gets array of all "AttachmentMetadatum" elements
     */
    @Override
	public AttachmentMetadatum[] getAttachmentMetadatumArray()
    {
        // monitor() is the lock shared with the whole store, which keeps the search and the array
        // copy consistent with each other.
        synchronized (monitor())
        {
            // A node that has been taken out of its document fails here instead of reading stale
            // data.
            check_orphaned();
            java.util.List<AttachmentMetadatum> targetList = new java.util.ArrayList<AttachmentMetadatum>();
            get_store().find_all_element_users(ATTACHMENT_METADATUM$0, targetList);
            // Sized from the list, so no children gives an empty array, never null; the array is a
            // copy and the elements in it are live nodes.
            AttachmentMetadatum[] result = new AttachmentMetadatum[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "AttachmentMetadatum" element
     * @see com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumList#getAttachmentMetadatumArray()
     */
    @Override
	public AttachmentMetadatum getAttachmentMetadatumArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            AttachmentMetadatum target = null;
            // The store returns null for a position past the last child, for example i = 5 when
            // there are five children (0 to 4).
            target = (AttachmentMetadatum)get_store().find_element_user(ATTACHMENT_METADATUM$0, i);
            if (target == null)
            {
                // Turns that null into the exception that list-style access expects for a bad
                // index.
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
            // The store counts only children with this name, so other child elements do not add to
            // the size.
            return get_store().count_elements(ATTACHMENT_METADATUM$0);
        }
    }
    
    /**
     * Sets array of all "AttachmentMetadatum" element
     */
    @Override
	public void setAttachmentMetadatumArray(AttachmentMetadatum[] attachmentMetadatumArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Rewrites the children to match the array exactly, adding, copying over or dropping
            // nodes as needed.
            arraySetterHelper(attachmentMetadatumArray, ATTACHMENT_METADATUM$0);
        }
    }
    
    /**
     * Sets ith "AttachmentMetadatum" element
     * @see com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumList#setAttachmentMetadatumArray(com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatum[])
     */
    @Override
	public void setAttachmentMetadatumArray(int i, AttachmentMetadatum attachmentMetadatum)
    {
        synchronized (monitor())
        {
            check_orphaned();
            AttachmentMetadatum target = null;
            target = (AttachmentMetadatum)get_store().find_element_user(ATTACHMENT_METADATUM$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // set copies the given value into the node already at i instead of replacing the node,
            // so objects obtained earlier for that position stay usable.
            target.set(attachmentMetadatum);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "AttachmentMetadatum" element
     */
    @Override
	public AttachmentMetadatum insertNewAttachmentMetadatum(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            AttachmentMetadatum target = null;
            // The store creates the empty child at position i and returns it already attached;
            // callers then fill it in.
            target = (AttachmentMetadatum)get_store().insert_element_user(ATTACHMENT_METADATUM$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "AttachmentMetadatum" element
     */
    @Override
	public AttachmentMetadatum addNewAttachmentMetadatum()
    {
        synchronized (monitor())
        {
            check_orphaned();
            AttachmentMetadatum target = null;
            // Appends after any existing children of this name.
            target = (AttachmentMetadatum)get_store().add_element_user(ATTACHMENT_METADATUM$0);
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
            // Later children shift down by one, so index i then refers to what was at i + 1.
            get_store().remove_element(ATTACHMENT_METADATUM$0, i);
        }
    }
    /**
     * Gets a live list view of all "AttachmentMetadatum" elements
     */
    @Override
    public java.util.List<AttachmentMetadatum> getAttachmentMetadatumList()
    {
      synchronized (monitor())
      {
        check_orphaned();
        // A local class, so each operation reaches this object's locked methods; the view itself
        // holds no lock between calls.
        final class AttachmentMetadatumList extends java.util.AbstractList<AttachmentMetadatum> {
        
            @Override
			public AttachmentMetadatum get(int i) {
                return getAttachmentMetadatumArray(i);
            }
    
            @Override
			public AttachmentMetadatum set(int i, AttachmentMetadatum o) { 
            
                // Fetching the current element first means a bad index throws before the value is
                // written.
                AttachmentMetadatum old = getAttachmentMetadatumArray(i);
    
                setAttachmentMetadatumArray(i, o);
    
                return old;
            }
    
            @Override
			public void add(int i, AttachmentMetadatum o) {
                // AbstractList implements add(o) as add(size(), o), so plain adds reach this
                // method and go at the end.
                insertNewAttachmentMetadatum(i).set(o);
    
            }
    
        
            @Override
			public AttachmentMetadatum remove(int i) { 
            
                // The lookup comes before the removal, so an out-of-range index leaves the
                // children unchanged.
                AttachmentMetadatum old = getAttachmentMetadatumArray(i);
    
                removeAttachmentMetadatum(i);
    
                return old;
            }
        
            @Override
			public int size() {
              return sizeOfAttachmentMetadatumArray();
            }
    
        
        }
    
        // A new view object is created on each call, and all views share the same underlying
        // children.
        return new AttachmentMetadatumList();
      }
    }
    
}
