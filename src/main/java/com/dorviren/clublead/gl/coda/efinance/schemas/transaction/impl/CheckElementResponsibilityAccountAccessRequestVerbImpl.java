/*
 * Exposes the repeated transaction-namespace "Request" children of a RequestVerb-derived XML
 * object in three ways: as an array snapshot, as index-based get, set, insert, add and remove
 * calls, and as a java.util.List view. Every accessor takes the lock from monitor() and calls
 * check_orphaned() before it touches get_store(), so reads and writes on this object run one at a
 * time against the same store. The list view, RequestList, keeps no copy of its own and forwards
 * each call to the indexed accessors, so its contents and size follow the store.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction.impl;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.impl.RequestVerbImpl;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CheckElementResponsibilityAccountAccessRequest;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CheckElementResponsibilityAccountAccessRequestVerb;

import java.util.AbstractList;
import java.util.List;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML RequestVerb(@http://www.coda.com/efinance/schemas/transaction).
 *
 * This is a complex type.
 */
public class CheckElementResponsibilityAccountAccessRequestVerbImpl extends RequestVerbImpl implements CheckElementResponsibilityAccountAccessRequestVerb {
	private static final long serialVersionUID = 1L;
	
	public CheckElementResponsibilityAccountAccessRequestVerbImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Qualified name used for every store lookup in this class; the namespace URI and the local
     * part must both match the schema, or lookups find no children.
     */
    private static final javax.xml.namespace.QName REQUEST$0 = 
            new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "Request");


    public List<CheckElementResponsibilityAccountAccessRequest> getRequestList() {
        synchronized (monitor()) {
            check_orphaned();
            // Each call builds a new view object, but the view reads the store on demand, so two
            // views see the same elements.
            return new RequestList();
        }
    }


    public CheckElementResponsibilityAccountAccessRequest[] getRequestArray() {
        synchronized (monitor()) {
            check_orphaned();
            java.util.List<CheckElementResponsibilityAccountAccessRequest> targetList = new java.util.ArrayList<CheckElementResponsibilityAccountAccessRequest>();
            // Gathers every matching child into a scratch list and then copies it into an array of
            // exactly that size; with no Request children the result is a zero-length array, not
            // null.
            get_store().find_all_element_users(REQUEST$0, targetList);
            CheckElementResponsibilityAccountAccessRequest[] result = new CheckElementResponsibilityAccountAccessRequest[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }


    public CheckElementResponsibilityAccountAccessRequest getRequestArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            CheckElementResponsibilityAccountAccessRequest target = null;
            target = (CheckElementResponsibilityAccountAccessRequest)get_store().find_element_user(REQUEST$0, i);
            // The store gives null for an index with no child, and that is turned into
            // IndexOutOfBoundsException; with three Request children, indexes 0 to 2 succeed and
            // index 3 throws here.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }


    public int sizeOfRequestArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(REQUEST$0);
        }
    }


    public void setRequestArray(CheckElementResponsibilityAccountAccessRequest[] requestArray) {
        synchronized (monitor()) {
            check_orphaned();
            // The whole run of Request children is set from the given array in one helper call,
            // instead of index by index.
            arraySetterHelper(requestArray, REQUEST$0);
        }
    }


    public void setRequestArray(int i, CheckElementResponsibilityAccountAccessRequest request) {
        synchronized (monitor()) {
            check_orphaned();
            CheckElementResponsibilityAccountAccessRequest target = null;
            target = (CheckElementResponsibilityAccountAccessRequest)get_store().find_element_user(REQUEST$0, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // The passed object's content is copied into the child already at index i; an index
            // with no child throws before anything is written.
            target.set(request);
        }
    }


    public CheckElementResponsibilityAccountAccessRequest insertNewRequest(int i) {
        synchronized (monitor()) {
            check_orphaned();
            CheckElementResponsibilityAccountAccessRequest target = null;
            // Creates a new empty Request child at position i and returns it for the caller to
            // fill.
            target = (CheckElementResponsibilityAccountAccessRequest)get_store().insert_element_user(REQUEST$0, i);
            return target;
        }
    }


    public CheckElementResponsibilityAccountAccessRequest addNewRequest() {
        synchronized (monitor()) {
            check_orphaned();
            CheckElementResponsibilityAccountAccessRequest target = null;
            // Appends a new empty Request child after the existing ones.
            target = (CheckElementResponsibilityAccountAccessRequest)get_store().add_element_user(REQUEST$0);
            return target;
        }
    }


    public void removeRequest(int i) {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(REQUEST$0, i);
        }
    }
    /**
     * Getting value as a generic list of the element
     */
    final class RequestList extends AbstractList<CheckElementResponsibilityAccountAccessRequest> {

        @Override
		public CheckElementResponsibilityAccountAccessRequest get(int i) {
            return getRequestArray(i);
        }

        @Override
		public CheckElementResponsibilityAccountAccessRequest set(final int i, final CheckElementResponsibilityAccountAccessRequest item) {
        	CheckElementResponsibilityAccountAccessRequest old = getRequestArray(i);
        	setRequestArray(i, item);
        	return old;
        }

        @Override
		public void add(final int i, final CheckElementResponsibilityAccountAccessRequest item) {
        	// Inserting an empty element and then copying item into it means the list holds a
        	// store-owned element with item's content, not item itself.
        	insertNewRequest(i).set(item);
        }

        @Override
		public CheckElementResponsibilityAccountAccessRequest remove(int i) {
        	// The element is read before removal so it can be returned, as List.remove requires;
        	// an out-of-range index throws here, before anything is removed.
        	CheckElementResponsibilityAccountAccessRequest old = getRequestArray(i);
        	removeRequest(i);
            return old;
        }

        @Override
		public int size() {
            // The size is the live count from the store, so the AbstractList iterator stops at the
            // current number of children.
            return sizeOfRequestArray();
        }

    }

}
