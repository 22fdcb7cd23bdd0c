/*
 * Models a Shortcut as an ordered, repeating ShortcutParameters child element, offering
 * index-based array methods and a live java.util.List view over the same store. The array methods
 * lock monitor(), check that the object is still attached, and address elements by position. The
 * inner list class forwards every list operation to those methods, so list and array calls see the
 * same elements in the same order.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common.impl;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.Shortcut;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.ShortcutParameter;

/**
 * An XML Shortcut(@http://www.coda.com/efinance/schemas/common).
 *
 * This is a complex type.
 */
public class ShortcutImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl
    implements Shortcut {
    private static final long serialVersionUID = 1L;

    public ShortcutImpl(org.apache.xmlbeans.SchemaType sType) {
        super(sType);
    }

    private static final javax.xml.namespace.QName SHORTCUTPARAMETERS$0 = new javax.xml.namespace.QName(
        "http://www.coda.com/efinance/schemas/common", "ShortcutParameters");

    @Override
    public java.util.List<ShortcutParameter> getShortcutParametersList() {
        synchronized (monitor()) {
            check_orphaned();
            // Each call returns a new view that holds no copy: get, set, add, remove and size each
            // go back to the store, so the view reflects later changes made through any accessor.
            return new ShortcutParametersList();
        }
    }

    @Override
    public ShortcutParameter[] getShortcutParametersArray() {
        synchronized (monitor()) {
            check_orphaned();
            java.util.List<ShortcutParameter> targetList = new java.util.ArrayList<ShortcutParameter>();
            // Collects the current elements into a snapshot array, whose length does not follow
            // later additions or removals.
            get_store().find_all_element_users(SHORTCUTPARAMETERS$0, targetList);
            ShortcutParameter[] result = new ShortcutParameter[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    @Override
    public ShortcutParameter getShortcutParametersArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            ShortcutParameter target = null;
            target = (ShortcutParameter) get_store().find_element_user(SHORTCUTPARAMETERS$0, i);
            // A null lookup means there is no element at that position, reported as
            // IndexOutOfBoundsException; for example, with 2 parameters, index 2 throws.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    @Override
    public int sizeOfShortcutParametersArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(SHORTCUTPARAMETERS$0);
        }
    }

    @Override
    public void setShortcutParametersArray(ShortcutParameter[] shortcutParametersArray) {
        synchronized (monitor()) {
            check_orphaned();
            // Hands the whole array to the base-class helper, which rewrites the sequence of
            // ShortcutParameters elements to match it.
            arraySetterHelper(shortcutParametersArray, SHORTCUTPARAMETERS$0);
        }
    }

    @Override
    public void setShortcutParametersArray(int i, ShortcutParameter shortcutParameters) {
        synchronized (monitor()) {
            check_orphaned();
            ShortcutParameter target = null;
            target = (ShortcutParameter) get_store().find_element_user(SHORTCUTPARAMETERS$0, i);
            // Only existing positions can be replaced; appending goes through
            // insertNewShortcutParameters or addNewShortcutParameters.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.set(shortcutParameters);
        }
    }

    @Override
    public ShortcutParameter insertNewShortcutParameters(int i) {
        synchronized (monitor()) {
            check_orphaned();
            ShortcutParameter target = null;
            // Inserts an empty element at position i; the caller fills the returned live object.
            target = (ShortcutParameter) get_store().insert_element_user(SHORTCUTPARAMETERS$0, i);
            return target;
        }
    }

    @Override
    public ShortcutParameter addNewShortcutParameters() {
        synchronized (monitor()) {
            check_orphaned();
            ShortcutParameter target = null;
            target = (ShortcutParameter) get_store().add_element_user(SHORTCUTPARAMETERS$0);
            return target;
        }
    }

    @Override
    public void removeShortcutParameters(int i) {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(SHORTCUTPARAMETERS$0, i);
        }
    }

    /**
     * A program-friendly Java collection-based view of a repeating XML element.
     */
    private final class ShortcutParametersList extends java.util.AbstractList<ShortcutParameter> {
        @Override
        public ShortcutParameter get(int i) {
            return getShortcutParametersArray(i);
        }

        @Override
        public ShortcutParameter set(int i, ShortcutParameter o) {
            // Fetching first makes a bad index throw before anything is written.
            ShortcutParameter old = getShortcutParametersArray(i);
            setShortcutParametersArray(i, o);
            return old;
        }

        @Override
        public void add(int i, ShortcutParameter o) {
            // AbstractList.add(E) calls this with index size(), so appending through the list also
            // goes through insertNewShortcutParameters; set then copies o into the new element.
            insertNewShortcutParameters(i).set(o);
        }

        @Override
        public ShortcutParameter remove(int i) {
            // Uses the same early bounds check as set: the lookup throws for an out-of-range index
            // before anything is removed.
            ShortcutParameter old = getShortcutParametersArray(i);
            removeShortcutParameters(i);
            return old;
        }

        @Override
        public int size() {
            return sizeOfShortcutParametersArray();
        }
    }
}
