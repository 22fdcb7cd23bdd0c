package com.dorviren.clublead.gl.coda.efinance.schemas.transaction.impl;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.impl.RequestVerbImpl;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersWithToleranceRequest;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersWithToleranceRequestVerb;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML GetResponsibleUsersWithToleranceRequestVerb(@http://www.coda.com/efinance/schemas/transaction).
 *
 * This is a complex type.
 */
public class GetResponsibleUsersWithToleranceRequestVerbImpl extends RequestVerbImpl implements GetResponsibleUsersWithToleranceRequestVerb
{
    private static final long serialVersionUID = 1L;
    
    public GetResponsibleUsersWithToleranceRequestVerbImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Name of the repeated child. The methods below index the elements with this name in document
     * order, starting at 0.
     */
    private static final QName REQUEST_QNAME = new QName("http://www.coda.com/efinance/schemas/transaction", "Request");
    
    /**
     * Gets a List of "Request" elements
     */
    @Override
	public java.util.List<GetResponsibleUsersWithToleranceRequest> getRequestList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The list is a live view backed by the store, not a copy. Only its creation holds the
            // lock; each later list call locks on its own, so a read followed by a write through
            // the list is not atomic.
            return new RequestList();
        }
    }
    
    /**
     * Gets array of all "Request" elements
     */
    @Override
	public GetResponsibleUsersWithToleranceRequest[] getRequestArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<GetResponsibleUsersWithToleranceRequest> targetList = new java.util.ArrayList<GetResponsibleUsersWithToleranceRequest>();
            // Fills a fresh array with the current elements. Later adds or removes leave it
            // unchanged, though each entry is still the live element.
            get_store().find_all_element_users(REQUEST_QNAME, targetList);
            GetResponsibleUsersWithToleranceRequest[] result = new GetResponsibleUsersWithToleranceRequest[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "Request" element
     */
    @Override
	public GetResponsibleUsersWithToleranceRequest getRequestArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            GetResponsibleUsersWithToleranceRequest target = null;
            target = (GetResponsibleUsersWithToleranceRequest)get_store().find_element_user(REQUEST_QNAME, i);
            // The store gives null past the last element; that becomes IndexOutOfBoundsException
            // here.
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
            return get_store().count_elements(REQUEST_QNAME);
        }
    }
    
    /**
     * Sets array of all "Request" element
     */
    @Override
	public void setRequestArray(GetResponsibleUsersWithToleranceRequest[] requestArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces the whole sequence with copies of the array's entries, so afterwards the
            // count equals the array length.
            arraySetterHelper(requestArray, REQUEST_QNAME);
        }
    }
    
    /**
     * Sets ith "Request" element
     */
    @Override
	public void setRequestArray(int i, GetResponsibleUsersWithToleranceRequest request)
    {
        synchronized (monitor())
        {
            check_orphaned();
            GetResponsibleUsersWithToleranceRequest target = null;
            target = (GetResponsibleUsersWithToleranceRequest)get_store().find_element_user(REQUEST_QNAME, i);
            // Unlike the single-element setters, this never appends: i must point at an existing
            // element.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(request);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Request" element
     */
    @Override
	public GetResponsibleUsersWithToleranceRequest insertNewRequest(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            GetResponsibleUsersWithToleranceRequest target = null;
            target = (GetResponsibleUsersWithToleranceRequest)get_store().insert_element_user(REQUEST_QNAME, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Request" element
     */
    @Override
	public GetResponsibleUsersWithToleranceRequest addNewRequest()
    {
        synchronized (monitor())
        {
            check_orphaned();
            GetResponsibleUsersWithToleranceRequest target = null;
            target = (GetResponsibleUsersWithToleranceRequest)get_store().add_element_user(REQUEST_QNAME);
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
            // Later elements move down one index.
            get_store().remove_element(REQUEST_QNAME, i);
        }
    }
    
    /**
     * XML-List wrapping "Request" element.
     */
    private class RequestList extends java.util.AbstractList<GetResponsibleUsersWithToleranceRequest>
    {
        @Override
		public GetResponsibleUsersWithToleranceRequest get(int i)
            { return getRequestArray(i); }
        
        @Override
		public GetResponsibleUsersWithToleranceRequest set(int i, GetResponsibleUsersWithToleranceRequest o)
        {
            // Reading first makes an out-of-range i throw before anything is written.
            GetResponsibleUsersWithToleranceRequest old = getRequestArray(i);
            setRequestArray(i, o);
            return old;
        }
        
        /**
         * Inserts an empty element at i, then copies o into it.
         */
        @Override
		public void add(int i, GetResponsibleUsersWithToleranceRequest o)
            { insertNewRequest(i).set(o); }
        
        @Override
		public GetResponsibleUsersWithToleranceRequest remove(int i)
        {
            // Out-of-range i throws here, before anything is removed.
            GetResponsibleUsersWithToleranceRequest old = getRequestArray(i);
            removeRequest(i);
            return old;
        }
        
        /**
         * Counted from the store on every call, so the list follows later changes to the document.
         */
        @Override
		public int size()
            { return sizeOfRequestArray(); }
    }
    
}
