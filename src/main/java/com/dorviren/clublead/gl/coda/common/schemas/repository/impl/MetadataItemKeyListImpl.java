/*
 * Exposes a repeating child element, stored under the name MetadataItem but typed as
 * MetadataItemKey, through indexed operations on the XmlBeans store: fetch, count, replace,
 * insert, append and remove by position. Every operation first locks the object's monitor and
 * checks that the object is still attached. A private AbstractList subclass turns these operations
 * into a live java.util.List, and its calls go back through the list interface to this object.
 * Positions follow the document order of the children, and the list view keeps no copy, so it
 * tracks changes made through either path.
 */
package com.dorviren.clublead.gl.coda.common.schemas.repository.impl;

import com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItemKey;
import com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItemKeyList;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class MetadataItemKeyListImpl extends XmlComplexContentImpl implements MetadataItemKeyList {

    private static final long serialVersionUID = 1L;

    public MetadataItemKeyListImpl(final org.apache.xmlbeans.SchemaType sType) {
        super(sType);
    }

    /**
     * Key for the repeated child; the element name differs from the Java item type, so searches
     * look for MetadataItem elements.
     */
    private static final QName METADATAITEM = new QName("http://www.coda.com/common/schemas/repository", "MetadataItem");

    /**
     * Each call returns a new live view, and all views share the one store, so a change made
     * through one view appears in all of them.
     */
    @Override
    public List<MetadataItemKey> getMetadataItemList() {
        synchronized (monitor()) {
            check_orphaned();
            return new MetadataItemList();
        }
    }

    /**
     * Copies references to all current items, in document order, into a new array sized from the
     * store's result; an element with no such children yields a zero-length array.
     */
    @Override
    public MetadataItemKey[] getMetadataItemArray() {
        synchronized (monitor()) {
            check_orphaned();
            List<MetadataItemKey> targetList = new ArrayList<MetadataItemKey>();
            get_store().find_all_element_users(METADATAITEM, targetList);
            MetadataItemKey[] result = new MetadataItemKey[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * A null from the store for an out-of-range index becomes IndexOutOfBoundsException; for
     * example, index 0 throws on an empty list.
     */
    @Override
    public MetadataItemKey getMetadataItemArray(final int i) {
        synchronized (monitor()) {
            check_orphaned();
            MetadataItemKey target = null;
            target = (MetadataItemKey) get_store().find_element_user(METADATAITEM, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    @Override
    public int sizeOfMetadataItemArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(METADATAITEM);
        }
    }

    /**
     * Replaces the whole set of MetadataItem children with the array contents through the base
     * class helper.
     */
    @Override
    public void setMetadataItemArray(final MetadataItemKey[] metadataItemArray) {
        synchronized (monitor()) {
            check_orphaned();
            arraySetterHelper(metadataItemArray, METADATAITEM);
        }
    }

    /**
     * Overwrites the content of the existing item at i; when i is past the end, it throws
     * IndexOutOfBoundsException instead of appending.
     */
    @Override
    public void setMetadataItemArray(final int i, final MetadataItemKey metadataItem) {
        synchronized (monitor()) {
            check_orphaned();
            MetadataItemKey target = null;
            target = (MetadataItemKey) get_store().find_element_user(METADATAITEM, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.set(metadataItem);
        }
    }

    /**
     * Inserts an empty item at i and moves each later item up one place.
     */
    @Override
    public MetadataItemKey insertNewMetadataItem(final int i) {
        synchronized (monitor()) {
            check_orphaned();
            MetadataItemKey target = null;
            target = (MetadataItemKey) get_store().insert_element_user(METADATAITEM, i);
            return target;
        }
    }

    @Override
    public MetadataItemKey addNewMetadataItem() {
        synchronized (monitor()) {
            check_orphaned();
            MetadataItemKey target = null;
            target = (MetadataItemKey) get_store().add_element_user(METADATAITEM);
            return target;
        }
    }

    /**
     * Removes the item at i, so each item after it moves down one index.
     */
    @Override
    public void removeMetadataItem(final int i) {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(METADATAITEM, i);
        }
    }

    /**
     * A private inner class that acts as a collection of the MetadataItem object.
     */
    private final class MetadataItemList extends AbstractList<MetadataItemKey> {

        /*
         * (non-Javadoc)
         * @see java.util.List#get(int)
         */
        @Override
        public MetadataItemKey get(final int i) {
            // Calls go through the interface type and reach the locked methods of the enclosing
            // object.
            final MetadataItemKeyList o = MetadataItemKeyListImpl.this;
            return o.getMetadataItemArray(i);
        }

        /*
         * (non-Javadoc)
         * @see java.util.List#set(int, java.lang.Object)
         */
        @Override
        public MetadataItemKey set(final int i, final MetadataItemKey object) {
            final MetadataItemKeyList o = MetadataItemKeyListImpl.this;
            final MetadataItemKey old = o.getMetadataItemArray(i);
            o.setMetadataItemArray(i, object);
            return old;
        }

        /*
         * (non-Javadoc)
         * @see java.util.List#add(int, java.lang.Object)
         */
        @Override
        public void add(final int i, final MetadataItemKey object) {
            final MetadataItemKeyList o = MetadataItemKeyListImpl.this;
            // Inserts an empty item first and then fills it from object, so the list gets a new
            // element carrying that content.
            o.insertNewMetadataItem(i).set(object);
        }

        /*
         * (non-Javadoc)
         * @see java.util.List#remove(int)
         */
        @Override
        public MetadataItemKey remove(final int i) {
            final MetadataItemKeyList o = MetadataItemKeyListImpl.this;
            // The item is read before removal, because afterwards index i refers to the following
            // item.
            final MetadataItemKey old = o.getMetadataItemArray(i);
            o.removeMetadataItem(i);
            return old;
        }

        /*
         * (non-Javadoc)
         * @see java.util.List#size()
         */
        @Override
        public int size() {
            // Reads the count from the store on every call, which lets inherited AbstractList
            // methods such as iteration and add(E) work through get, size and add(int, E).
            final MetadataItemKeyList o = MetadataItemKeyListImpl.this;
            return o.sizeOfMetadataItemArray();
        }
    }
}
