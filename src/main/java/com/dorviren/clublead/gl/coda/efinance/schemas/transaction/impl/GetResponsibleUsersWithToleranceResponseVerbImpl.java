package com.dorviren.clublead.gl.coda.efinance.schemas.transaction.impl;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.impl.ResponseVerbImpl;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersWithToleranceResponse;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersWithToleranceResponseVerb;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML GetResponsibleUsersWithToleranceResponseVerb(@http://www.coda.com/efinance/schemas/transaction).
 *
 * This is a complex type.
 */
public class GetResponsibleUsersWithToleranceResponseVerbImpl extends ResponseVerbImpl implements GetResponsibleUsersWithToleranceResponseVerb
{
    private static final long serialVersionUID = 1L;
    
    public GetResponsibleUsersWithToleranceResponseVerbImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Name of the repeated child. All indexed methods count only elements with this name, in
     * document order from 0.
     */
    private static final QName RESPONSE_QNAME = new QName("http://www.coda.com/efinance/schemas/transaction", "Response");
    
    /**
     * Gets a List of "Response" elements
     */
    @Override
	public java.util.List<GetResponsibleUsersWithToleranceResponse> getResponseList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // A live view over the store rather than a copy. Each list call takes the lock
            // separately, so a sequence of list operations can interleave with other threads.
            return new ResponseList();
        }
    }
    
    /**
     * Gets array of all "Response" elements
     */
    @Override
	public GetResponsibleUsersWithToleranceResponse[] getResponseArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<GetResponsibleUsersWithToleranceResponse> targetList = new java.util.ArrayList<GetResponsibleUsersWithToleranceResponse>();
            // Snapshot of the current elements. The array does not grow or shrink with the
            // document, but its entries are live elements.
            get_store().find_all_element_users(RESPONSE_QNAME, targetList);
            GetResponsibleUsersWithToleranceResponse[] result = new GetResponsibleUsersWithToleranceResponse[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "Response" element
     */
    @Override
	public GetResponsibleUsersWithToleranceResponse getResponseArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            GetResponsibleUsersWithToleranceResponse target = null;
            target = (GetResponsibleUsersWithToleranceResponse)get_store().find_element_user(RESPONSE_QNAME, i);
            // null from the store means i is past the end; reported as IndexOutOfBoundsException.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "Response" element
     */
    @Override
	public int sizeOfResponseArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(RESPONSE_QNAME);
        }
    }
    
    /**
     * Sets array of all "Response" element
     */
    @Override
	public void setResponseArray(GetResponsibleUsersWithToleranceResponse[] responseArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces every Response element with copies of the array's entries; the resulting
            // count is the array length.
            arraySetterHelper(responseArray, RESPONSE_QNAME);
        }
    }
    
    /**
     * Sets ith "Response" element
     */
    @Override
	public void setResponseArray(int i, GetResponsibleUsersWithToleranceResponse response)
    {
        synchronized (monitor())
        {
            check_orphaned();
            GetResponsibleUsersWithToleranceResponse target = null;
            target = (GetResponsibleUsersWithToleranceResponse)get_store().find_element_user(RESPONSE_QNAME, i);
            // Only overwrites an existing element and never appends, so i must be below
            // sizeOfResponseArray.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(response);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Response" element
     */
    @Override
	public GetResponsibleUsersWithToleranceResponse insertNewResponse(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            GetResponsibleUsersWithToleranceResponse target = null;
            target = (GetResponsibleUsersWithToleranceResponse)get_store().insert_element_user(RESPONSE_QNAME, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Response" element
     */
    @Override
	public GetResponsibleUsersWithToleranceResponse addNewResponse()
    {
        synchronized (monitor())
        {
            check_orphaned();
            GetResponsibleUsersWithToleranceResponse target = null;
            target = (GetResponsibleUsersWithToleranceResponse)get_store().add_element_user(RESPONSE_QNAME);
            return target;
        }
    }
    
    /**
     * Removes the ith "Response" element
     */
    @Override
	public void removeResponse(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Elements after i shift down by one.
            get_store().remove_element(RESPONSE_QNAME, i);
        }
    }
    
    /**
     * XML-List wrapping "Response" element.
     */
    private class ResponseList extends java.util.AbstractList<GetResponsibleUsersWithToleranceResponse>
    {
        @Override
		public GetResponsibleUsersWithToleranceResponse get(int i)
            { return getResponseArray(i); }
        
        @Override
		public GetResponsibleUsersWithToleranceResponse set(int i, GetResponsibleUsersWithToleranceResponse o)
        {
            // Fetching first makes a bad index throw before the element is overwritten.
            GetResponsibleUsersWithToleranceResponse old = getResponseArray(i);
            setResponseArray(i, o);
            return old;
        }
        
        /**
         * Adds an empty element at position i, then copies o into it.
         */
        @Override
		public void add(int i, GetResponsibleUsersWithToleranceResponse o)
            { insertNewResponse(i).set(o); }
        
        @Override
		public GetResponsibleUsersWithToleranceResponse remove(int i)
        {
            // A bad index throws here, before any removal.
            GetResponsibleUsersWithToleranceResponse old = getResponseArray(i);
            removeResponse(i);
            return old;
        }
        
        /**
         * Reads the count from the store each time, so it reflects the document as it is now.
         */
        @Override
		public int size()
            { return sizeOfResponseArray(); }
    }
    
}
