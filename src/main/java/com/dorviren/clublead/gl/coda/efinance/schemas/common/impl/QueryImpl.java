/*
 * Binds the Query XML type through XMLBeans, adding an optional RowLimit integer element to the
 * criteria inherited from CompoundCriteriaImpl. Each accessor takes the monitor() lock and calls
 * check_orphaned() before touching the store. The int getter and setter convert through
 * SimpleValue, while the x-prefixed pair exchange the typed XmlInt node.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common.impl;

/**
 * An XML Query(@http://www.coda.com/efinance/schemas/common).
 */
public class QueryImpl extends com.dorviren.clublead.gl.coda.efinance.schemas.common.impl.CompoundCriteriaImpl implements com.dorviren.clublead.gl.coda.efinance.schemas.common.Query
{
    private static final long serialVersionUID = 1L;
    
    public QueryImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * RowLimit is qualified with the common schema namespace.
     */
    private static final javax.xml.namespace.QName ROWLIMIT$0 = 
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/common", "RowLimit");
    
    
    /**
     * Gets the "RowLimit" element
     */
    public int getRowLimit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWLIMIT$0, 0);
            if (target == null)
            {
                // A missing RowLimit reads as 0, so this getter alone cannot tell an absent
                // element from an explicit 0; xgetRowLimit returns null in that case instead.
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "RowLimit" element
     */
    public org.apache.xmlbeans.XmlInt xgetRowLimit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            // Returns the typed node at index 0, or null when no RowLimit element exists.
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(ROWLIMIT$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "RowLimit" element
     */
    public void setRowLimit(int rowLimit)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The first existing RowLimit is reused and one is appended only when none is found,
            // so repeated calls overwrite the same element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWLIMIT$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ROWLIMIT$0);
            }
            target.setIntValue(rowLimit);
        }
    }
    
    /**
     * Sets (as xml) the "RowLimit" element
     */
    public void xsetRowLimit(org.apache.xmlbeans.XmlInt rowLimit)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(ROWLIMIT$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlInt)get_store().add_element_user(ROWLIMIT$0);
            }
            // set copies the typed XmlInt value into the stored element rather than storing the
            // argument object.
            target.set(rowLimit);
        }
    }
}
