/*
 * Wraps an XML element holding a repeating sequence of Response children, each typed as
 * SubstituteAccountResponse, and exposes them by index, as a whole array and as a java.util.List.
 * Every accessor takes the object's monitor, checks that the object is still attached to its XML
 * store, then reads or edits the children that match RESPONSE$0. The list view keeps no state of
 * its own and forwards each call to the indexed methods, so it always reflects the current XML.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction.impl;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.impl.ResponseVerbImpl;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.SubstituteAccountResponse;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.SubstituteAccountResponseVerb;

import java.util.AbstractList;
import java.util.List;

public class SubstituteAccountResponseVerbImpl extends ResponseVerbImpl implements SubstituteAccountResponseVerb
{
private static final long serialVersionUID = 1L;

    public SubstituteAccountResponseVerbImpl(final org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name that every lookup below matches on; a child whose namespace or local name
     * differs is not counted or returned by any of these methods.
     */
    private static final javax.xml.namespace.QName RESPONSE$0 = 
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "Response");
    
    
    /**
     * Gets array of all "Response" elements
     */
    public SubstituteAccountResponse[] getResponseArray()
    {
        // All store access happens under monitor(), so a read here cannot interleave with an edit
        // made through another accessor that takes the same lock.
        synchronized (monitor())
        {
            // check_orphaned fails if this object has been disconnected from its XML store, and it
            // runs before any store access is tried.
            check_orphaned();
            final java.util.List<SubstituteAccountResponse> targetList = new java.util.ArrayList<SubstituteAccountResponse>();
            // The store fills targetList in document order, and copying it into a fresh array
            // makes the result a snapshot: with three Response children the array has length 3,
            // even if one is removed afterwards.
            get_store().find_all_element_users(RESPONSE$0, targetList);
            final SubstituteAccountResponse[] result = new SubstituteAccountResponse[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "Response" element
     */
    public SubstituteAccountResponse getResponseArray(final int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SubstituteAccountResponse target = null;
            target = (SubstituteAccountResponse) get_store()
                    .find_element_user(RESPONSE$0, i);
            // A null lookup means there is no child at position i; with two Response children, for
            // example, i = 2 finds nothing and raises IndexOutOfBoundsException instead of
            // returning null.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return (SubstituteAccountResponse) target;
        }
    }
    
    /**
     * Returns number of "Response" element
     */
    public int sizeOfResponseArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(RESPONSE$0);
        }
    }
    
    /**
     * Sets array of all "Response" element
     */
    public void setResponseArray(final SubstituteAccountResponse[] responseArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // arraySetterHelper makes the Response children match responseArray as a whole, so the
            // count afterwards follows the array's length rather than the previous count.
            arraySetterHelper(responseArray, RESPONSE$0);
        }
    }
    
    /**
     * Sets ith "Response" element
     */
    public void setResponseArray(final int i, final SubstituteAccountResponse response)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SubstituteAccountResponse target = null;
            target = (SubstituteAccountResponse) get_store()
                    .find_element_user(RESPONSE$0, i);
            // Only an existing position can be replaced; this setter never appends, so growing the
            // sequence needs addNewResponse or insertNewResponse.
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
    public SubstituteAccountResponse insertNewResponse(final int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SubstituteAccountResponse target = null;
            // A new empty Response is created at position i, and the children that were at i and
            // after it move up one index.
            target = (SubstituteAccountResponse) get_store()
                    .insert_element_user(RESPONSE$0, i);
            return (SubstituteAccountResponse) target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Response" element
     */
    public SubstituteAccountResponse addNewResponse()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SubstituteAccountResponse target = null;
            target = (SubstituteAccountResponse) get_store()
                    .add_element_user(RESPONSE$0);
            return (SubstituteAccountResponse) target;
        }
    }
    
    /**
     * Removes the ith "Response" element
     */
    public void removeResponse(final int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Children that followed position i move down one index, so a loop that removes by
            // ascending index skips elements.
            get_store().remove_element(RESPONSE$0, i);
        }
    }


    /**
     * Gets a live list view of all "Response" elements
     */
    public List<SubstituteAccountResponse> getResponseList()
    {
        // Keeps no copy of the elements; each method calls back into the enclosing object, so size
        // and contents follow the XML at the moment of the call.
        final class ResponseList extends AbstractList<SubstituteAccountResponse>
        {
            @Override
            public SubstituteAccountResponse get(final int i)
            {
                return SubstituteAccountResponseVerbImpl.this.getResponseArray(i);
            }

            @Override
            public SubstituteAccountResponse set(final int i, final SubstituteAccountResponse o)
            {
                // The element at i is fetched before it is overwritten, so set can return the
                // previous value as the List contract requires.
                final SubstituteAccountResponse old = SubstituteAccountResponseVerbImpl.this.getResponseArray(i);
                SubstituteAccountResponseVerbImpl.this.setResponseArray(i, o);
                return old;
            }

            @Override
            public void add(final int i, final SubstituteAccountResponse o)
            {
                // Inserts an empty element at i, then copies o into it, so list.add(0, x) on a
                // two-element list yields three elements with x's content first.
                SubstituteAccountResponseVerbImpl.this.insertNewResponse(i).set(o);
            }

            @Override
            public SubstituteAccountResponse remove(final int i)
            {
                final SubstituteAccountResponse old = SubstituteAccountResponseVerbImpl.this.getResponseArray(i);
                SubstituteAccountResponseVerbImpl.this.removeResponse(i);
                return old;
            }

            @Override
            public int size()
            {
                return SubstituteAccountResponseVerbImpl.this.sizeOfResponseArray();
            }
        }
        // This lock covers only the orphan check; each later list call takes the lock again
        // through the method it forwards to.
        synchronized (monitor())
        {
            check_orphaned();
            return new ResponseList();
        }
    }

}
