/*
 * Manages a repeating sequence of AttachmentOwnership child elements, each typed as
 * AttachmentOwnershipKey, held in an XmlBeans store. Callers can take an array snapshot, read or
 * overwrite by index, count, insert, append and remove elements, or use a java.util.List view. The
 * List view keeps no data of its own: each of its operations calls back into the indexed methods
 * here. Each of those methods takes the store's lock and checks that the object is still attached
 * before it touches the store.
 */
package com.dorviren.clublead.gl.coda.common.schemas.attachment.impl;

import com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipKey;
import com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipKeyList;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML AttachmentOwnershipKeyList.
 *
 * This is a complex type.
 */
public class AttachmentOwnershipKeyListImpl extends XmlComplexContentImpl implements AttachmentOwnershipKeyList {
    private static final long serialVersionUID = 1L;

    public AttachmentOwnershipKeyListImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * The single element name used for every lookup, count, insert and removal in this list.
     */
    private static final QName ATTACHMENTOWNERSHIP$0 = new QName("http://www.coda.com/common/schemas/attachment", "AttachmentOwnership");

    /**
     * Gets a List of "AttachmentOwnership" elements
     */
    public List<AttachmentOwnershipKey> getAttachmentOwnershipList() {
        // Each List operation calls the outer synchronized methods one at a time, so every call
        // takes the lock on its own and sees the store as it is at that moment.
        final class AttachmentOwnershipList extends AbstractList<AttachmentOwnershipKey> {
            public AttachmentOwnershipKey get(int i) {
                return getAttachmentOwnershipArray(i);
            }

            public AttachmentOwnershipKey set(int i, AttachmentOwnershipKey o) {
                AttachmentOwnershipKey old = getAttachmentOwnershipArray(i);
                setAttachmentOwnershipArray(i, o);
                return old;
            }

            public void add(int i, AttachmentOwnershipKey o) {
                // Inserts a new empty element at i and copies o into it; with 2 elements, add(1,
                // o) puts the copy at index 1 and shifts the old index 1 to index 2.
                insertNewAttachmentOwnership(i).set(o);
            }

            public AttachmentOwnershipKey remove(int i) {
                AttachmentOwnershipKey old = getAttachmentOwnershipArray(i);
                removeAttachmentOwnership(i);
                return old;
            }

            public int size() {
                // Size is read from the store on every call, so iteration and bounds checks in
                // AbstractList follow later inserts and removals.
                return sizeOfAttachmentOwnershipArray();
            }
        }
        synchronized (monitor()) {
            check_orphaned();
            return new AttachmentOwnershipList();
        }
    }

    /**
     * Gets array of all "AttachmentOwnership" elements
     */
    public AttachmentOwnershipKey[] getAttachmentOwnershipArray() {
        synchronized (monitor()) {
            check_orphaned();
            List<AttachmentOwnershipKey> targetList = new ArrayList<AttachmentOwnershipKey>();
            // Collects every matching child in document order into targetList.
            get_store().find_all_element_users(ATTACHMENTOWNERSHIP$0, targetList);
            // The array is a snapshot of element objects: later adds or removals do not change its
            // length, but each entry still refers to a live element.
            AttachmentOwnershipKey[] result = new AttachmentOwnershipKey[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "AttachmentOwnership" element
     */
    public AttachmentOwnershipKey getAttachmentOwnershipArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            AttachmentOwnershipKey target = null;
            target = (AttachmentOwnershipKey) get_store().find_element_user(ATTACHMENTOWNERSHIP$0, i);
            // A null lookup means there is no element at i, and it becomes
            // IndexOutOfBoundsException so callers never get null back from an indexed read.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "AttachmentOwnership" element
     */
    public int sizeOfAttachmentOwnershipArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(ATTACHMENTOWNERSHIP$0);
        }
    }

    /**
     * Sets array of all "AttachmentOwnership" element
     */
    public void setAttachmentOwnershipArray(AttachmentOwnershipKey[] attachmentOwnershipArray) {
        synchronized (monitor()) {
            check_orphaned();
            // The XmlBeans helper makes the stored elements match the array, so the element count
            // afterwards equals the array's length.
            arraySetterHelper(attachmentOwnershipArray, ATTACHMENTOWNERSHIP$0);
        }
    }

    /**
     * Sets ith "AttachmentOwnership" element
     */
    public void setAttachmentOwnershipArray(int i, AttachmentOwnershipKey attachmentOwnership) {
        synchronized (monitor()) {
            check_orphaned();
            AttachmentOwnershipKey target = null;
            target = (AttachmentOwnershipKey) get_store().find_element_user(ATTACHMENTOWNERSHIP$0, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // Overwrites the content of the existing element at i; it never adds one, so i must
            // already be below the current size.
            target.set(attachmentOwnership);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "AttachmentOwnership" element
     */
    public AttachmentOwnershipKey insertNewAttachmentOwnership(int i) {
        synchronized (monitor()) {
            check_orphaned();
            AttachmentOwnershipKey target = null;
            // Returns the newly inserted empty element so the caller can fill it in place; the
            // element at i and those after it move up by one.
            target = (AttachmentOwnershipKey) get_store().insert_element_user(ATTACHMENTOWNERSHIP$0, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "AttachmentOwnership" element
     */
    public AttachmentOwnershipKey addNewAttachmentOwnership() {
        synchronized (monitor()) {
            check_orphaned();
            AttachmentOwnershipKey target = null;
            target = (AttachmentOwnershipKey) get_store().add_element_user(ATTACHMENTOWNERSHIP$0);
            return target;
        }
    }

    /**
     * Removes the ith "AttachmentOwnership" element
     */
    public void removeAttachmentOwnership(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Elements after i shift down by one, so an index kept from before this call may now
            // point at a different element.
            get_store().remove_element(ATTACHMENTOWNERSHIP$0, i);
        }
    }
}
