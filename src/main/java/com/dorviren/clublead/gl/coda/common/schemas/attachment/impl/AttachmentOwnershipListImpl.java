/*
 * Manages a repeating sequence of AttachmentOwnership child elements in an XmlBeans store. It
 * offers an array snapshot, indexed read and overwrite, a count, insert, append, remove and a live
 * java.util.List view. It has the same structure as the key list, but each element is typed as
 * AttachmentOwnership rather than as a key. Every store access runs under the store's monitor
 * after an orphan check, and the List view sends each of its calls through those indexed methods.
 */
package com.dorviren.clublead.gl.coda.common.schemas.attachment.impl;

import com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnership;
import com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipList;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML AttachmentOwnershipList.
 *
 * This is a complex type.
 */
public class AttachmentOwnershipListImpl extends XmlComplexContentImpl implements AttachmentOwnershipList {
    private static final long serialVersionUID = 1L;

    public AttachmentOwnershipListImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * This name selects the elements for every operation below, and casts to AttachmentOwnership
     * rely on the store's schema type mapping this name to that type.
     */
    private static final QName ATTACHMENTOWNERSHIP$0 = new QName("http://www.coda.com/common/schemas/attachment", "AttachmentOwnership");

    /**
     * Gets a List of "AttachmentOwnership" elements
     */
    public List<AttachmentOwnership> getAttachmentOwnershipList() {
        // The local list class holds no state; it reads size and elements from the store on every
        // call, so changes made through other methods show up in it straight away.
        final class AttachmentOwnershipList extends AbstractList<AttachmentOwnership> {
            public AttachmentOwnership get(int i) {
                return getAttachmentOwnershipArray(i);
            }

            public AttachmentOwnership set(int i, AttachmentOwnership o) {
                AttachmentOwnership old = getAttachmentOwnershipArray(i);
                setAttachmentOwnershipArray(i, o);
                return old;
            }

            public void add(int i, AttachmentOwnership o) {
                // add puts a new empty element at position i and copies o into it; inserting at
                // size() appends to the end.
                insertNewAttachmentOwnership(i).set(o);
            }

            public AttachmentOwnership remove(int i) {
                AttachmentOwnership old = getAttachmentOwnershipArray(i);
                removeAttachmentOwnership(i);
                return old;
            }

            public int size() {
                // Because size comes from count_elements each time, the list's bounds change as
                // soon as the store changes.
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
    public AttachmentOwnership[] getAttachmentOwnershipArray() {
        synchronized (monitor()) {
            check_orphaned();
            List<AttachmentOwnership> targetList = new ArrayList<AttachmentOwnership>();
            // Gathers all matching children in document order before copying them to a fixed-size
            // array.
            get_store().find_all_element_users(ATTACHMENTOWNERSHIP$0, targetList);
            AttachmentOwnership[] result = new AttachmentOwnership[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "AttachmentOwnership" element
     */
    public AttachmentOwnership getAttachmentOwnershipArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            AttachmentOwnership target = null;
            target = (AttachmentOwnership) get_store().find_element_user(ATTACHMENTOWNERSHIP$0, i);
            // With no element at i, the lookup yields null, and this turns it into
            // IndexOutOfBoundsException.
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
    public void setAttachmentOwnershipArray(AttachmentOwnership[] attachmentOwnershipArray) {
        synchronized (monitor()) {
            check_orphaned();
            // The helper makes the stored elements match the array, so an empty array leaves the
            // list with no elements.
            arraySetterHelper(attachmentOwnershipArray, ATTACHMENTOWNERSHIP$0);
        }
    }

    /**
     * Sets ith "AttachmentOwnership" element
     */
    public void setAttachmentOwnershipArray(int i, AttachmentOwnership attachmentOwnership) {
        synchronized (monitor()) {
            check_orphaned();
            AttachmentOwnership target = null;
            target = (AttachmentOwnership) get_store().find_element_user(ATTACHMENTOWNERSHIP$0, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // Copies content into the element already at i; an i that is out of range is rejected
            // above instead of growing the list.
            target.set(attachmentOwnership);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "AttachmentOwnership" element
     */
    public AttachmentOwnership insertNewAttachmentOwnership(int i) {
        synchronized (monitor()) {
            check_orphaned();
            AttachmentOwnership target = null;
            // The inserted element is returned empty, and the caller or the List view's add fills
            // it.
            target = (AttachmentOwnership) get_store().insert_element_user(ATTACHMENTOWNERSHIP$0, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "AttachmentOwnership" element
     */
    public AttachmentOwnership addNewAttachmentOwnership() {
        synchronized (monitor()) {
            check_orphaned();
            AttachmentOwnership target = null;
            // Appends after the current last element and returns it for the caller to fill.
            target = (AttachmentOwnership) get_store().add_element_user(ATTACHMENTOWNERSHIP$0);
            return target;
        }
    }

    /**
     * Removes the ith "AttachmentOwnership" element
     */
    public void removeAttachmentOwnership(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later elements move down one place, so size drops by one.
            get_store().remove_element(ATTACHMENTOWNERSHIP$0, i);
        }
    }
}
