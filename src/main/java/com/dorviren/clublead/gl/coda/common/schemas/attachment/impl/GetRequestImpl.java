/*
 * Holds the Id child of a get request, readable either as a BigDecimal or as the schema-typed
 * TypeDbGuid node. Each accessor takes the shared monitor, runs check_orphaned, and looks up the
 * first Id child by ID$0. The setters create the element on first use, so a get before any set
 * returns null rather than throwing.
 */
package com.dorviren.clublead.gl.coda.common.schemas.attachment.impl;

public class GetRequestImpl extends com.dorviren.clublead.gl.coda.efinance.schemas.common.impl.RequestImpl implements com.dorviren.clublead.gl.coda.common.schemas.attachment.GetRequest
{
    private static final long serialVersionUID = 1L;
    
    public GetRequestImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Only index 0 of this name is ever read or written, so any further Id children in parsed
     * input are not seen here.
     */
    private static final javax.xml.namespace.QName ID$0 = 
        new javax.xml.namespace.QName("http://www.coda.com/common/schemas/attachment", "Id");
    
    
    /**
     * Gets the "Id" element
     */
    public java.math.BigDecimal getId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ID$0, 0);
            // A missing Id yields null, so callers can tell an absent Id from a value of zero.
            if (target == null)
            {
                return null;
            }
            return target.getBigDecimalValue();
        }
    }
    
    /**
     * Gets (as xml) the "Id" element
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDbGuid xgetId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDbGuid target = null;
            // Unlike getId, this returns the TypeDbGuid node itself, or null when absent, for
            // callers that need the schema type rather than the number.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDbGuid)get_store().find_element_user(ID$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "Id" element
     */
    public void setId(java.math.BigDecimal id)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ID$0, 0);
            // Create on write: an absent Id is appended before the value is stored, so setId never
            // fails for lack of an element.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ID$0);
            }
            target.setBigDecimalValue(id);
        }
    }
    
    /**
     * Sets (as xml) the "Id" element
     */
    public void xsetId(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDbGuid id)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDbGuid target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDbGuid)get_store().find_element_user(ID$0, 0);
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDbGuid)get_store().add_element_user(ID$0);
            }
            target.set(id);
        }
    }
}
