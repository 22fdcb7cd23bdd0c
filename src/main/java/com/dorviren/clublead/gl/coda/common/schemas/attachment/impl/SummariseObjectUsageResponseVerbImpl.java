/*
 * Binds a repeating Response child element, holding SummariseObjectUsageResponse values, to Java
 * on top of ResponseVerbImpl. Every method locks the object's monitor, checks that it is still
 * attached to its document, then uses the XMLBeans store by the name in RESPONSE$0; no field keeps
 * element data. Reads and writes by index throw IndexOutOfBoundsException where no element exists
 * at that index, while insertNewResponse and addNewResponse create empty elements to fill in.
 * getResponseList presents these indexed methods as a java.util.List.
 */
package com.dorviren.clublead.gl.coda.common.schemas.attachment.impl;

import com.dorviren.clublead.gl.coda.common.schemas.attachment.SummariseObjectUsageResponse;
import com.dorviren.clublead.gl.coda.common.schemas.attachment.SummariseObjectUsageResponseVerb;

/**
 * An XML SummariseObjectUsageResponseVerb(@http://www.coda.com/common/schemas/attachment).
 *
 * This is a complex type.
 */
public class SummariseObjectUsageResponseVerbImpl extends com.dorviren.clublead.gl.coda.efinance.schemas.common.impl.ResponseVerbImpl implements SummariseObjectUsageResponseVerb
{
    private static final long serialVersionUID = 1L;
    
    public SummariseObjectUsageResponseVerbImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The name all lookups in this class match; a change here changes the element set every method
     * works on.
     */
    private static final javax.xml.namespace.QName RESPONSE$0 = 
        new javax.xml.namespace.QName("http://www.coda.com/common/schemas/attachment", "Response");
    
    
    /**
     * Gets a live list view of all "Response" elements
     */
    public java.util.List<SummariseObjectUsageResponse> getResponseList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Holds nothing itself; each operation calls the indexed methods below, so it tracks
            // the document as it changes, and each call locks the monitor separately.
            final class ResponseList extends java.util.AbstractList<SummariseObjectUsageResponse> {
                public SummariseObjectUsageResponse get(int i) { return getResponseArray(i); }
                public SummariseObjectUsageResponse set(int i, SummariseObjectUsageResponse o) { SummariseObjectUsageResponse old = getResponseArray(i); setResponseArray(i, o); return old; }
                /**
                 * Inserts an empty Response at i and copies o into it; with two items, add(1, o)
                 * puts o second and the old second item moves to index 2.
                 */
                public void add(int i, SummariseObjectUsageResponse o) { insertNewResponse(i).set(o); }
                /**
                 * Read before removal because the element leaves index i once removed.
                 */
                public SummariseObjectUsageResponse remove(int i) { SummariseObjectUsageResponse old = getResponseArray(i); removeResponse(i); return old; }
                public int size() { return sizeOfResponseArray(); }
            }
            
            return new ResponseList();
        }
    }
    
    /**
     * Gets array of all "Response" elements
     */
    public SummariseObjectUsageResponse[] getResponseArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Fills a new array sized to the count at call time, of length 0 when there are none;
            // it does not follow later edits.
            java.util.List<SummariseObjectUsageResponse> targetList = new java.util.ArrayList<SummariseObjectUsageResponse>();
            get_store().find_all_element_users(RESPONSE$0, targetList);
            SummariseObjectUsageResponse[] result = new SummariseObjectUsageResponse[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "Response" element
     */
    public SummariseObjectUsageResponse getResponseArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SummariseObjectUsageResponse target = null;
            target = (SummariseObjectUsageResponse)get_store().find_element_user(RESPONSE$0, i);
            // Null here means no Response at i; with two elements, i = 2 throws.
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
    public void setResponseArray(SummariseObjectUsageResponse[] responseArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces the Response elements so that their order and count match the array passed
            // in.
            arraySetterHelper(responseArray, RESPONSE$0);
        }
    }
    
    /**
     * Sets ith "Response" element
     */
    public void setResponseArray(int i, SummariseObjectUsageResponse response)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SummariseObjectUsageResponse target = null;
            target = (SummariseObjectUsageResponse)get_store().find_element_user(RESPONSE$0, i);
            // Only an existing Response is overwritten; with two elements, i = 2 throws rather
            // than appending.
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
    public SummariseObjectUsageResponse insertNewResponse(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SummariseObjectUsageResponse target = null;
            // Goes before the current i-th element, which with all later ones moves up one.
            target = (SummariseObjectUsageResponse)get_store().insert_element_user(RESPONSE$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Response" element
     */
    public SummariseObjectUsageResponse addNewResponse()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SummariseObjectUsageResponse target = null;
            // Always added last, at an index equal to the count before the call.
            target = (SummariseObjectUsageResponse)get_store().add_element_user(RESPONSE$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "Response" element
     */
    public void removeResponse(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Elements after i move down by one, so indexes held past i shift.
            get_store().remove_element(RESPONSE$0, i);
        }
    }
}
