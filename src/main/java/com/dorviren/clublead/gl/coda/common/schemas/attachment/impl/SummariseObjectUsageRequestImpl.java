/*
 * Exposes one optional Filter child element of a request, held in the XMLBeans store reached
 * through RequestImpl. Reads give null when no Filter exists, setFilter creates the element on
 * first use and overwrites it on later calls, and addNewFilter always appends another one.
 */
package com.dorviren.clublead.gl.coda.common.schemas.attachment.impl;

import com.dorviren.clublead.gl.coda.common.schemas.attachment.ObjectUsageSummaryFilter;
import com.dorviren.clublead.gl.coda.common.schemas.attachment.SummariseObjectUsageRequest;

/**
 * An XML SummariseObjectUsageRequest(@http://www.coda.com/common/schemas/attachment).
 *
 * This is a complex type.
 */
public class SummariseObjectUsageRequestImpl extends com.dorviren.clublead.gl.coda.efinance.schemas.common.impl.RequestImpl implements SummariseObjectUsageRequest
{
    private static final long serialVersionUID = 1L;
    
    public SummariseObjectUsageRequestImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * All three methods find the Filter element by this name.
     */
    private static final javax.xml.namespace.QName FILTER$0 = 
        new javax.xml.namespace.QName("http://www.coda.com/common/schemas/attachment", "Filter");
    
    
    /**
     * Gets the "Filter" element
     */
    public ObjectUsageSummaryFilter getFilter()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ObjectUsageSummaryFilter target = null;
            // Only the first Filter, at index 0, is read.
            target = (ObjectUsageSummaryFilter)get_store().find_element_user(FILTER$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Filter" element
     */
    public void setFilter(ObjectUsageSummaryFilter filter)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ObjectUsageSummaryFilter target = null;
            target = (ObjectUsageSummaryFilter)get_store().find_element_user(FILTER$0, 0);
            // When no Filter exists, one is added so that set has a target; a second setFilter
            // call reuses it.
            if (target == null)
            {
                target = (ObjectUsageSummaryFilter)get_store().add_element_user(FILTER$0);
            }
            target.set(filter);
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Filter" element
     */
    public ObjectUsageSummaryFilter addNewFilter()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ObjectUsageSummaryFilter target = null;
            // Appends even when a Filter already exists, giving two, of which getFilter and
            // setFilter see only the first.
            target = (ObjectUsageSummaryFilter)get_store().add_element_user(FILTER$0);
            return target;
        }
    }
}
