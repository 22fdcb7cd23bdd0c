/*
 * Presents the repeated Attachment children of an XML element as AttachmentKey objects, in two
 * ways: indexed array-style methods and a java.util.List view built on top of them. Every method
 * locks monitor(), checks that the object is still attached to its document, and then works on the
 * XMLBeans store, so the XML is the only state. The list view forwards each call to the indexed
 * methods. All of them share the one ATTACHMENT_QNAME lookup, so positions count Attachment
 * elements only, in document order.
 */
package com.dorviren.clublead.gl.coda.common.schemas.attachment.impl;

import com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentKey;
import com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentKeyList;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML type.
 *
 */
public class AttachmentKeyListImpl extends XmlComplexContentImpl implements AttachmentKeyList {
    private static final long serialVersionUID = 1L;
    
    public AttachmentKeyListImpl(SchemaType sType) {
        super(sType);
    }
    
    
    private static final QName ATTACHMENT_QNAME = new QName("http://www.coda.com/common/schemas/attachment", "Attachment");
    @Override public List<AttachmentKey> getAttachmentList() {
        // Local view class that holds no elements of its own: every call reads or writes the XML
        // directly, so changes made through it appear in getAttachmentArray and the other way
        // round. Each forwarded call takes the lock separately, so size() followed by get() is not
        // atomic across threads.
        final class AttachmentList extends AbstractList<AttachmentKey>
        {
            @Override
            public AttachmentKey get(int i) {
                return getAttachmentArray(i);
            }
            @Override
            public AttachmentKey set(int i, AttachmentKey o) {
                AttachmentKey old = getAttachmentArray(i);
                // Overwrites the content at an existing position. Like setAttachmentArray(int,
                // AttachmentKey), it throws for an index with no element instead of growing the
                // list.
                setAttachmentArray(i,o);
                return old;
            }
            @Override
            public void add(int i, AttachmentKey o) {
                // AbstractList sends add(o) to add(size(), o). With two attachments, add(x)
                // inserts a new element at index 2 and copies x's content into it.
                insertNewAttachment(i).set(o);
            }
            @Override
            public AttachmentKey remove(int i) {
                // The element is read before it is removed because afterwards index i points at
                // the next Attachment. With three attachments, remove(1) returns the former second
                // element and two remain.
                AttachmentKey old = getAttachmentArray(i);
                removeAttachment(i);
                return old;
            }
            @Override
            public int size() {
                return sizeOfAttachmentArray();
            }
        }
        
        synchronized (monitor()) {
            check_orphaned();
            // Each call builds a new view bound to this object, not to a snapshot of it.
            return new AttachmentList();
        }
    }
    @Override public AttachmentKey[] getAttachmentArray() {
        synchronized (monitor()) {
            check_orphaned();
            List<AttachmentKey> targetList = new ArrayList<AttachmentKey>();
            // Gathers every Attachment child into a new array. The array is a snapshot: adding or
            // removing elements afterwards does not change its length.
            get_store().find_all_element_users(ATTACHMENT_QNAME, targetList);
            AttachmentKey[] result = new AttachmentKey[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    @Override public AttachmentKey getAttachmentArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            AttachmentKey target = null;
            target = (AttachmentKey) get_store().find_element_user(ATTACHMENT_QNAME, i);
            // No Attachment exists at position i. With two elements, i = 2 ends up here.
            if (target == null) {
              throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    @Override 
    public int sizeOfAttachmentArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(ATTACHMENT_QNAME);
        }
    }

    @Override @SuppressWarnings("deprecation")
    public void setAttachmentArray(AttachmentKey[] attachmentArray) {
        synchronized (monitor()) {
            check_orphaned();
            // Passes the whole array to the library helper, which rewrites the Attachment children
            // to match it. The deprecation warning that call raises is suppressed on the method.
            arraySetterHelper(attachmentArray, ATTACHMENT_QNAME);
        }
    }
    @Override 
    public void setAttachmentArray(int i, AttachmentKey attachment) {
        synchronized (monitor()) {
            check_orphaned();
            AttachmentKey target = null;
            target = (AttachmentKey) get_store().find_element_user(ATTACHMENT_QNAME, i);
            // Only replaces content at an existing position, so an index equal to the current size
            // throws rather than appending.
            if (target == null) {                
                throw new IndexOutOfBoundsException();
            }
            target.set(attachment);
        }
    }

    @Override 
    public AttachmentKey insertNewAttachment(int i) {
        synchronized (monitor()) {
            check_orphaned();
            AttachmentKey target = null;
            // Inserts before the element now at i and shifts later ones up by one. The returned
            // element stays empty until the caller fills it.
            target = (AttachmentKey) get_store().insert_element_user(ATTACHMENT_QNAME, i);
            return target;
        }
    }

    @Override 
    public AttachmentKey addNewAttachment() {
        synchronized (monitor()) {
            check_orphaned();
            AttachmentKey target = null;
            // Appends after the last Attachment and returns the new, empty element.
            target = (AttachmentKey) get_store().add_element_user(ATTACHMENT_QNAME);
            return target;
        }
    }
    @Override 
    public void removeAttachment(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Elements after i move down by one, so indexes held from before the call shift.
            get_store().remove_element(ATTACHMENT_QNAME, i);
        }
    }

}
