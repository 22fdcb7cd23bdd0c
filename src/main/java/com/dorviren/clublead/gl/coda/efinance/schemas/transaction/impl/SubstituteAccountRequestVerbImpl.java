/*
 * Wraps a verb element made of repeated "Request" children of type SubstituteAccountRequest. It
 * offers a live List view alongside whole-array, indexed, insert, append and remove operations.
 * Every path locks monitor(), calls check_orphaned(), and works on the XmlBeans store by
 * REQUEST$0, so all views agree on the same ordered children. Indexed reads and writes past the
 * end throw IndexOutOfBoundsException instead of returning null.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction.impl;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.impl.RequestVerbImpl;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.SubstituteAccountRequest;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.SubstituteAccountRequestVerb;

import java.util.AbstractList;
import java.util.List;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML SubstituteAccountRequestVerb(@http://www.coda.com/efinance/schemas/transaction).
 *
 * This is a complex type.
 */
public class SubstituteAccountRequestVerbImpl extends RequestVerbImpl implements SubstituteAccountRequestVerb
{
    private static final long serialVersionUID = 1L;
    
    public SubstituteAccountRequestVerbImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * All Request lookups, counts, inserts and removals key on this name; children with other
     * names are invisible to every method here.
     */
    private static final javax.xml.namespace.QName REQUEST$0 = 
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "Request");
    
    
    /**
     * Gets a List of "Request" elements
     */
    @Override
    public List<SubstituteAccountRequest> getRequestList()
    {
        // Each operation of this view delegates to the outer instance, so the view never goes
        // stale; its size is re-counted from the store on every call.
        final class RequestList extends AbstractList<SubstituteAccountRequest>
        {
            @Override
            public SubstituteAccountRequest get(int i)
            { return SubstituteAccountRequestVerbImpl.this.getRequestArray(i); }
            
            @Override
            public SubstituteAccountRequest set(int i, SubstituteAccountRequest o)
            {
                // Reading first both supplies the return value and makes a bad index fail before
                // setRequestArray writes anything.
                SubstituteAccountRequest old = SubstituteAccountRequestVerbImpl.this.getRequestArray(i);
                SubstituteAccountRequestVerbImpl.this.setRequestArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, SubstituteAccountRequest o)
            { SubstituteAccountRequestVerbImpl.this.insertNewRequest(i).set(o); }
            
            @Override
            public SubstituteAccountRequest remove(int i)
            {
                // The old element is captured before removeRequest deletes it, because that method
                // returns nothing.
                SubstituteAccountRequest old = SubstituteAccountRequestVerbImpl.this.getRequestArray(i);
                SubstituteAccountRequestVerbImpl.this.removeRequest(i);
                return old;
            }
            
            @Override
            public int size()
            { return SubstituteAccountRequestVerbImpl.this.sizeOfRequestArray(); }
        }
        
        // The orphan check runs when the view is created, so a disconnected object fails here
        // rather than on first use of the list.
        synchronized (monitor())
        {
            check_orphaned();
            return new RequestList();
        }
    }
    
    /**
     * Gets array of all "Request" elements
     */
    @Override
    public SubstituteAccountRequest[] getRequestArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<com.dorviren.clublead.gl.coda.efinance.schemas.transaction.SubstituteAccountRequest> targetList = new java.util.ArrayList<com.dorviren.clublead.gl.coda.efinance.schemas.transaction.SubstituteAccountRequest>();
            // The result array is sized from the store's current list, so an element with no
            // Request children yields a zero-length array, not null.
            get_store().find_all_element_users(REQUEST$0, targetList);
            SubstituteAccountRequest[] result = new SubstituteAccountRequest[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "Request" element
     */
    @Override
    public SubstituteAccountRequest getRequestArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.SubstituteAccountRequest target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.SubstituteAccountRequest)get_store().find_element_user(REQUEST$0, i);
            // A null lookup means index i is past the last Request, for example i = 0 on an empty
            // verb, which is reported as an index error.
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
            return get_store().count_elements(REQUEST$0);
        }
    }
    
    /**
     * Sets array of all "Request" element
     */
    @Override
    public void setRequestArray(SubstituteAccountRequest[] requestArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The whole Request sequence is replaced to match requestArray in one locked call.
            arraySetterHelper(requestArray, REQUEST$0);
        }
    }
    
    /**
     * Sets ith "Request" element
     */
    @Override
    public void setRequestArray(int i, SubstituteAccountRequest request)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.SubstituteAccountRequest target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.SubstituteAccountRequest)get_store().find_element_user(REQUEST$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // This overwrites the existing child's content in place, so references already held to
            // it see the new value.
            target.set(request);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Request" element
     */
    @Override
    public SubstituteAccountRequest insertNewRequest(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.SubstituteAccountRequest target = null;
            // Unlike the indexed setter, this does no null check; the returned child is empty
            // until the caller fills it.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.SubstituteAccountRequest)get_store().insert_element_user(REQUEST$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Request" element
     */
    @Override
    public SubstituteAccountRequest addNewRequest()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.SubstituteAccountRequest target = null;
            // This always adds one more Request after the existing ones.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.SubstituteAccountRequest)get_store().add_element_user(REQUEST$0);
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
            // Requests after position i shift down by one, so indexes held from earlier calls may
            // point to different children.
            get_store().remove_element(REQUEST$0, i);
        }
    }
}
