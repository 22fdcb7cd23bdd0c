/*
 * Holds a repeating sequence of Request children for the display-URL request verb and gives
 * index-based access to them through the inherited element store. Reads, counts, sets, inserts,
 * appends and removals each lock monitor() and call check_orphaned() before using get_store().
 * getRequestList wraps these same indexed methods in a java.util.List view, while
 * getRequestArray() returns a snapshot array. Indexed reads and sets throw
 * IndexOutOfBoundsException when nothing exists at the index; only insertNewRequest and
 * addNewRequest create elements.
 */
package com.dorviren.clublead.gl.coda.common.schemas.attachment.impl;

import com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLRequest;
import com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLRequestVerb;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.impl.RequestVerbImpl;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML GetReferenceAttachmentDisplayURLRequestVerb(@http://www.coda.com/common/schemas/attachment).
 *
 * This is a complex type.
 */
public class GetReferenceAttachmentDisplayURLRequestVerbImpl extends RequestVerbImpl implements GetReferenceAttachmentDisplayURLRequestVerb {
    private static final long serialVersionUID = 1L;

    public GetReferenceAttachmentDisplayURLRequestVerbImpl(SchemaType sType) {
        super(sType);
    }

    private static final javax.xml.namespace.QName REQUEST_QNAME = new javax.xml.namespace.QName(
            "http://www.coda.com/common/schemas/attachment", "Request");

    /**
     * Gets a List of "Request" elements
     */
    @Override
    public List<GetReferenceAttachmentDisplayURLRequest> getRequestList() {
        // The list holds no elements of its own: each operation calls the outer indexed methods,
        // so it reflects the store at the moment of each call.
        final class RequestList extends AbstractList<GetReferenceAttachmentDisplayURLRequest> {
            @Override
            public GetReferenceAttachmentDisplayURLRequest get(int i) {
                return GetReferenceAttachmentDisplayURLRequestVerbImpl.this.getRequestArray(i);
            }

            @Override
            public GetReferenceAttachmentDisplayURLRequest set(int i, GetReferenceAttachmentDisplayURLRequest o) {
                // Fetching first means an out-of-range index throws before anything is changed.
                GetReferenceAttachmentDisplayURLRequest old = GetReferenceAttachmentDisplayURLRequestVerbImpl.this.getRequestArray(i);
                GetReferenceAttachmentDisplayURLRequestVerbImpl.this.setRequestArray(i, o);
                return old;
            }

            @Override
            public void add(int i, GetReferenceAttachmentDisplayURLRequest o) {
                // Inserts an empty element at i, moving later ones up by one, then copies o into
                // it; add(0, r) on a list of two gives three, with the copy of r first.
                GetReferenceAttachmentDisplayURLRequestVerbImpl.this.insertNewRequest(i).set(o);
            }

            @Override
            public GetReferenceAttachmentDisplayURLRequest remove(int i) {
                // Looking the element up before removing it makes an invalid index fail before the
                // store is touched.
                GetReferenceAttachmentDisplayURLRequest old = GetReferenceAttachmentDisplayURLRequestVerbImpl.this.getRequestArray(i);
                GetReferenceAttachmentDisplayURLRequestVerbImpl.this.removeRequest(i);
                return old;
            }

            @Override
            public int size() {
                // Size is read from the store on every call, so it follows adds and removals made
                // through any path.
                return GetReferenceAttachmentDisplayURLRequestVerbImpl.this.sizeOfRequestArray();
            }
        }
        // Only construction happens under the lock; the list's own methods lock through the outer
        // methods they call.
        synchronized (monitor()) {
            check_orphaned();
            return new RequestList();
        }
    }

    /**
     * Gets array of all "Request" elements
     */
    @Override
    public GetReferenceAttachmentDisplayURLRequest[] getRequestArray() {
        synchronized (monitor()) {
            check_orphaned();
            // The store fills a temporary list, which is then copied into an array of exactly that
            // size; later adds or removals do not change the returned array, but its entries are
            // the stored element objects.
            List<GetReferenceAttachmentDisplayURLRequest> targetList = new ArrayList<>();
            get_store().find_all_element_users(REQUEST_QNAME, targetList);
            GetReferenceAttachmentDisplayURLRequest[] result = new GetReferenceAttachmentDisplayURLRequest[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "Request" element
     */
    @Override
    public GetReferenceAttachmentDisplayURLRequest getRequestArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            GetReferenceAttachmentDisplayURLRequest target = null;
            // With two Request elements, i = 0 and i = 1 succeed, while i = 2 finds nothing and
            // the null becomes IndexOutOfBoundsException.
            target = (GetReferenceAttachmentDisplayURLRequest) get_store().find_element_user(REQUEST_QNAME, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "Request" element
     */
    @Override
    public int sizeOfRequestArray() {
        synchronized (monitor()) {
            check_orphaned();
            // The count covers only elements named by REQUEST_QNAME.
            return get_store().count_elements(REQUEST_QNAME);
        }
    }

    /**
     * Sets array of all "Request" element
     */
    @Override
    public void setRequestArray(GetReferenceAttachmentDisplayURLRequest[] requestArray) {
        synchronized (monitor()) {
            check_orphaned();
            // Delegates to the inherited arraySetterHelper, under the same lock and keyed by
            // REQUEST_QNAME, to rewrite the Request sequence from the array.
            arraySetterHelper(requestArray, REQUEST_QNAME);
        }
    }

    /**
     * Sets ith "Request" element
     */
    @Override
    public void setRequestArray(int i, GetReferenceAttachmentDisplayURLRequest request) {
        synchronized (monitor()) {
            check_orphaned();
            GetReferenceAttachmentDisplayURLRequest target = null;
            // Setting never appends: an index equal to the current size throws, so new entries
            // must come from insertNewRequest or addNewRequest.
            target = (GetReferenceAttachmentDisplayURLRequest) get_store().find_element_user(REQUEST_QNAME, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.set(request);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "Request" element
     */
    @Override
    public GetReferenceAttachmentDisplayURLRequest insertNewRequest(int i) {
        synchronized (monitor()) {
            check_orphaned();
            GetReferenceAttachmentDisplayURLRequest target = null;
            // The new element is empty, and callers fill it after it is returned, as
            // RequestList.add does with set.
            target = (GetReferenceAttachmentDisplayURLRequest) get_store().insert_element_user(REQUEST_QNAME, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "Request" element
     */
    @Override
    public GetReferenceAttachmentDisplayURLRequest addNewRequest() {
        synchronized (monitor()) {
            check_orphaned();
            GetReferenceAttachmentDisplayURLRequest target = null;
            // Places the empty element after every existing Request element.
            target = (GetReferenceAttachmentDisplayURLRequest) get_store().add_element_user(REQUEST_QNAME);
            return target;
        }
    }

    /**
     * Removes the ith "Request" element
     */
    @Override
    public void removeRequest(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the element at i, and later elements move down one place.
            get_store().remove_element(REQUEST_QNAME, i);
        }
    }
}
