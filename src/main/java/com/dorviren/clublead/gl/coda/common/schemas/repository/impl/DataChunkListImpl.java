/*
 * Exposes a repeating DataChunk child element as indexed operations on the XmlBeans store: read
 * one or all, count, replace, insert, append and remove by position. Each operation locks the
 * object's monitor and checks that the object is still attached before it reaches the store. The
 * private list class wraps these operations as a java.util.List view, and each list call delegates
 * to one or two of the indexed methods. The view holds no copy of its own, so it always reflects
 * the current children in the store.
 */
package com.dorviren.clublead.gl.coda.common.schemas.repository.impl;

import com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunk;
import com.dorviren.clublead.gl.coda.common.schemas.repository.DataChunkList;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class DataChunkListImpl extends XmlComplexContentImpl implements DataChunkList {

    private static final long serialVersionUID = 1L;

    public DataChunkListImpl(final org.apache.xmlbeans.SchemaType sType) {
        super(sType);
    }

    private static final QName DATACHUNK = new QName("http://www.coda.com/common/schemas/repository", "DataChunk");

    /**
     * Builds a new view on each call; this is cheap because the view keeps no state beyond its
     * link to this object.
     */
    @Override
    public List<DataChunk> getDataChunkList() {
        synchronized (monitor()) {
            check_orphaned();
            return new DataChunkList();
        }
    }

    /**
     * Collects every DataChunk child in document order into a fresh array, so changing the array
     * itself adds or removes no elements, but the elements it holds are the live ones from the
     * store.
     */
    @Override
    public DataChunk[] getDataChunkArray() {
        synchronized (monitor()) {
            check_orphaned();
            List<DataChunk> targetList = new ArrayList<DataChunk>();
            get_store().find_all_element_users(DATACHUNK, targetList);
            DataChunk[] result = new DataChunk[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * The store returns null for an index outside the current children, and that null becomes
     * IndexOutOfBoundsException; with two chunks, index 2 throws.
     */
    @Override
    public DataChunk getDataChunkArray(final int i) {
        synchronized (monitor()) {
            check_orphaned();
            DataChunk target = null;
            target = (DataChunk) get_store().find_element_user(DATACHUNK, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    @Override
    public int sizeOfDataChunkArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(DATACHUNK);
        }
    }

    /**
     * Hands the whole array to the base class helper, which makes the DataChunk children match the
     * array; for example, three existing children and a two-element array leave two children.
     */
    @Override
    public void setDataChunkArray(final DataChunk[] dataChunkArray) {
        synchronized (monitor()) {
            check_orphaned();
            arraySetterHelper(dataChunkArray, DATACHUNK);
        }
    }

    /**
     * Unlike insertNewDataChunk, this needs an element to already exist at i, and it overwrites
     * that element's content in place.
     */
    @Override
    public void setDataChunkArray(final int i, final DataChunk dataChunk) {
        synchronized (monitor()) {
            check_orphaned();
            DataChunk target = null;
            target = (DataChunk) get_store().find_element_user(DATACHUNK, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.set(dataChunk);
        }
    }

    /**
     * Creates an empty DataChunk at position i and shifts later ones up; inserting at 1 among
     * three chunks turns the old positions 1 and 2 into 2 and 3.
     */
    @Override
    public DataChunk insertNewDataChunk(final int i) {
        synchronized (monitor()) {
            check_orphaned();
            DataChunk target = null;
            target = (DataChunk) get_store().insert_element_user(DATACHUNK, i);
            return target;
        }
    }

    /**
     * Appends an empty DataChunk after the last one and returns it for the caller to fill.
     */
    @Override
    public DataChunk addNewDataChunk() {
        synchronized (monitor()) {
            check_orphaned();
            DataChunk target = null;
            target = (DataChunk) get_store().add_element_user(DATACHUNK);
            return target;
        }
    }

    @Override
    public void removeDataChunk(final int i) {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(DATACHUNK, i);
        }
    }

    /**
     * A private inner class that acts as a collection of the DataChunk object.
     */
    private final class DataChunkList extends AbstractList<DataChunk> {

        /*
         * (non-Javadoc)
         * @see java.util.List#get(int)
         */
        @Override
        public DataChunk get(final int i) {
            final DataChunkListImpl o = DataChunkListImpl.this;
            return o.getDataChunkArray(i);
        }

        /*
         * (non-Javadoc)
         * @see java.util.List#set(int, java.lang.Object)
         */
        @Override
        public DataChunk set(final int i, final DataChunk object) {
            final DataChunkListImpl o = DataChunkListImpl.this;
            final DataChunk old = o.getDataChunkArray(i);
            o.setDataChunkArray(i, object);
            return old;
        }

        /*
         * (non-Javadoc)
         * @see java.util.List#add(int, java.lang.Object)
         */
        @Override
        public void add(final int i, final DataChunk object) {
            final DataChunkListImpl o = DataChunkListImpl.this;
            // Inserts an empty element at i and then fills it from object, so the list holds a new
            // element with the given content and not the passed instance.
            o.insertNewDataChunk(i).set(object);
        }

        /*
         * (non-Javadoc)
         * @see java.util.List#remove(int)
         */
        @Override
        public DataChunk remove(final int i) {
            final DataChunkListImpl o = DataChunkListImpl.this;
            // The element is fetched before removal because afterwards index i points to what was
            // the next element.
            final DataChunk old = o.getDataChunkArray(i);
            o.removeDataChunk(i);
            return old;
        }

        /*
         * (non-Javadoc)
         * @see java.util.List#size()
         */
        @Override
        public int size() {
            // Size comes straight from the store on each call, which lets inherited AbstractList
            // methods such as add(E) and iteration work through get, size and add(int, E).
            final DataChunkListImpl o = DataChunkListImpl.this;
            return o.sizeOfDataChunkArray();
        }
    }
}
