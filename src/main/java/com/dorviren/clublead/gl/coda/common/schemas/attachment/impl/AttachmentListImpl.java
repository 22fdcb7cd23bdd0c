/*
 * Wraps the repeated Attachment children of an XML element as Attachment objects, offering both
 * indexed accessors and a live java.util.List view that delegates to them. No Java fields hold
 * elements; every call locks monitor(), checks that the object is still attached to its document,
 * and then reads or edits the XMLBeans store. All methods use the same ATTACHMENT_QNAME, so an
 * index always means the position among Attachment elements alone.
 */
package com.dorviren.clublead.gl.coda.common.schemas.attachment.impl;

import com.dorviren.clublead.gl.coda.common.schemas.attachment.Attachment;
import com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentList;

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
public class AttachmentListImpl extends XmlComplexContentImpl implements AttachmentList {
    private static final long serialVersionUID = 1L;
    
    public AttachmentListImpl(SchemaType sType) {
        super(sType);
    }
    
    
    private static final QName ATTACHMENT_QNAME = new QName("http://www.coda.com/common/schemas/attachment", "Attachment");
    @Override public List<Attachment> getAttachmentList() {
        // View class with no storage of its own, so list edits change the XML at once. Each
        // delegated call locks separately, so a sequence of calls is not atomic across threads.
        final class AttachmentList extends AbstractList<Attachment>
        {
            @Override
            public Attachment get(int i) {
                return getAttachmentArray(i);
            }
            @Override
            public Attachment set(int i, Attachment o) {
                Attachment old = getAttachmentArray(i);
                // Replaces content at an index that must already exist; unlike add, it never
                // extends the sequence.
                setAttachmentArray(i,o);
                return old;
            }
            @Override
            public void add(int i, Attachment o) {
                // Creates the element first and then copies o's content into it. list.add(x) on a
                // list of size 3 becomes add(3, x) and appends a fourth element.
                insertNewAttachment(i).set(o);
            }
            @Override
            public Attachment remove(int i) {
                // Fetched before removal, while index i still names this element. remove(0) on two
                // elements returns the first and leaves the former second at index 0.
                Attachment old = getAttachmentArray(i);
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
            // A new view is created on every call; all of them reflect the same underlying XML.
            return new AttachmentList();
        }
    }
    @Override public Attachment[] getAttachmentArray() {
        synchronized (monitor()) {
            check_orphaned();
            List<Attachment> targetList = new ArrayList<Attachment>();
            // Collects every Attachment in document order into a new array, so the caller gets a
            // snapshot of the current elements.
            get_store().find_all_element_users(ATTACHMENT_QNAME, targetList);
            Attachment[] result = new Attachment[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    @Override public Attachment getAttachmentArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            Attachment target = null;
            target = (Attachment) get_store().find_element_user(ATTACHMENT_QNAME, i);
            // Turns a missing element into the usual List exception, so get(size()) fails the same
            // way an ArrayList would.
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
    public void setAttachmentArray(Attachment[] attachmentArray) {
        synchronized (monitor()) {
            check_orphaned();
            // Delegates replacing the whole Attachment sequence to the library helper. The
            // suppressed warning comes from that deprecated call.
            arraySetterHelper(attachmentArray, ATTACHMENT_QNAME);
        }
    }
    @Override 
    public void setAttachmentArray(int i, Attachment attachment) {
        synchronized (monitor()) {
            check_orphaned();
            Attachment target = null;
            target = (Attachment) get_store().find_element_user(ATTACHMENT_QNAME, i);
            if (target == null) {                
                // Only an existing position can be overwritten here; appending goes through
                // insertNewAttachment or addNewAttachment.
                throw new IndexOutOfBoundsException();
            }
            target.set(attachment);
        }
    }

    @Override 
    public Attachment insertNewAttachment(int i) {
        synchronized (monitor()) {
            check_orphaned();
            Attachment target = null;
            // The new element goes in at i and pushes later Attachments up by one position. It
            // comes back empty.
            target = (Attachment) get_store().insert_element_user(ATTACHMENT_QNAME, i);
            return target;
        }
    }

    @Override 
    public Attachment addNewAttachment() {
        synchronized (monitor()) {
            check_orphaned();
            Attachment target = null;
            // Appends at the end of the Attachment sequence.
            target = (Attachment) get_store().add_element_user(ATTACHMENT_QNAME);
            return target;
        }
    }

    @Override 
    public void removeAttachment(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later Attachments shift down by one position after the removal.
            get_store().remove_element(ATTACHMENT_QNAME, i);
        }
    }

}
