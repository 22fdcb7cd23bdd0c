/*
 * Holds the repeated Request children of a GetResponsibleUsersRequestVerb XML value and exposes
 * them as an array, by index, and as a java.util.List view. Each method locks the store's monitor,
 * checks that the object is still attached, and works on the children named by REQUEST$0. The list
 * from getRequestList keeps no copy: its get, set, add, remove and size calls go straight to the
 * indexed methods of this class, so it always shows the current document. Indexed reads and writes
 * throw IndexOutOfBoundsException when no Request exists at that position.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction.impl;

import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequest;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequestVerb;

import java.util.AbstractList;

/**
 * An XML GetResponsibleUsersRequestVerb(@http://www.coda.com/efinance/schemas/transaction).
 *
 * This is a complex type.
 */
public class GetResponsibleUsersRequestVerbImpl extends com.dorviren.clublead.gl.coda.efinance.schemas.common.impl.RequestVerbImpl implements GetResponsibleUsersRequestVerb
{
    private static final long serialVersionUID = 1L;

    /**
     * Passes the schema type up to RequestVerbImpl unchanged; the class keeps no instance state of
     * its own.
     */
    public GetResponsibleUsersRequestVerbImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }

    private static final javax.xml.namespace.QName REQUEST$0 = 
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "Request");


    /**
     * Gets array of all "Request" elements
     */
    @Override
    public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequest[] getRequestArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequest> targetList = new java.util.ArrayList<com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequest>();
            // Collects every Request child in document order; with three Request elements the
            // array has length 3, and the array is new each call, though its entries are the live
            // element objects.
            get_store().find_all_element_users(REQUEST$0, targetList);
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequest[] result = new com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequest[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * @see com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequestVerb#getRequestList()
     */
	@Override
	public java.util.List<com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequest> getRequestList() {
		// A local class, so each view reaches the enclosing verb's methods; it holds no state, so
		// every call reads the store afresh.
		final class RequestList extends AbstractList<GetResponsibleUsersRequest> {
	
				public GetResponsibleUsersRequest get(int index) {
					// Delegates to the indexed getter, so an index at or past size throws
					// IndexOutOfBoundsException.
					return GetResponsibleUsersRequestVerbImpl.this.getRequestArray(index);
				}
			
				public GetResponsibleUsersRequest set(final int index, final GetResponsibleUsersRequest o) {
					GetResponsibleUsersRequest c = GetResponsibleUsersRequestVerbImpl.this.getRequestArray(index);
					GetResponsibleUsersRequestVerbImpl.this.setRequestArray(index, o);
					return c;
				}
			
				public void add(final int index, final GetResponsibleUsersRequest o) {
					// Inserts an empty Request at the index and then copies o's content into it,
					// so the list holds the new element, not o itself.
					GetResponsibleUsersRequestVerbImpl.this.insertNewRequest(index).set(o);
				}
			
				public GetResponsibleUsersRequest remove(int index) {
					GetResponsibleUsersRequest c = GetResponsibleUsersRequestVerbImpl.this.getRequestArray(index);
					GetResponsibleUsersRequestVerbImpl.this.removeRequest(index);
					return c;			}
			
				public int size() {
					// Size is counted from the store on each call, so it changes as soon as
					// elements are added or removed through any path.
					return GetResponsibleUsersRequestVerbImpl.this.sizeOfRequestArray();
				}
			}
		
		// Only creating the view is locked; each later list call takes the monitor separately
		// through the methods it calls, so a run of list calls is not one atomic step.
		synchronized (monitor()) {
			check_orphaned();
			return new RequestList();
		}
	}

    /**
     * Gets ith "Request" element
     */
    @Override
    public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequest getRequestArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequest target = null;
            // The index counts only Request children, skipping any other child elements.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequest)get_store().find_element_user(REQUEST$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "Request" element
     */
    @Override
    public int sizeOfRequestArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts Request children in the store on each call, with no cached value.
            return get_store().count_elements(REQUEST$0);
        }
    }

    /**
     * Sets array of all "Request" element
     */
    @Override
    public void setRequestArray(com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequest[] requestArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Hands the whole array to the inherited XMLBeans helper, which makes the Request
            // children match the array in count and content.
            arraySetterHelper(requestArray, REQUEST$0);
        }
    }

    /**
     * Sets ith "Request" element
     */
    @Override
    public void setRequestArray(int i, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequest request)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequest target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequest)get_store().find_element_user(REQUEST$0, i);
            if (target == null)
            {
                // Unlike the single-element setters of the request class, this never creates a
                // missing element: setting index 2 when only two Requests exist throws.
                throw new IndexOutOfBoundsException();
            }
            target.set(request);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "Request" element
     */
    @Override
    public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequest insertNewRequest(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequest target = null;
            // The new empty element goes in at position i, shifting any Request already at i and
            // after it one place later.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequest)get_store().insert_element_user(REQUEST$0, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "Request" element
     */
    @Override
    public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequest addNewRequest()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequest target = null;
            // Appends after the last Request, so it becomes index size minus one.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequest)get_store().add_element_user(REQUEST$0);
            return target;
        }
    }

    /**
     * Removes the ith "Request" element
     */
    @Override
    public void removeRequest(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the Request at index i; later ones move down one place.
            get_store().remove_element(REQUEST$0, i);
        }
    }
}
