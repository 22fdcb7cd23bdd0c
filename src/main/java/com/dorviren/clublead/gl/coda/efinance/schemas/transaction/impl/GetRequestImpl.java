/*
 * Adds access to a "DestCmpSource" child, typed as GetDestSource, to the XMLBeans request base
 * class for a GetRequest element in the transaction namespace. The getter returns the first such
 * child or null. The setter reuses that first child or appends one before copying the value in,
 * and addNewDestCmpSource always appends. All three hold the monitor() lock and call
 * check_orphaned() before touching the store.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction.impl;

/**
 * An XML GetRequest(@http://www.coda.com/efinance/schemas/transaction).
 *
 * This is a complex type.
 */
public class GetRequestImpl extends com.dorviren.clublead.gl.coda.efinance.schemas.common.impl.RequestImpl implements com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetRequest
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Passes the schema type describing this element straight to the request base class.
     */
    public GetRequestImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Lookup key for the child element; the namespace must match as well as the local name.
     */
    private static final javax.xml.namespace.QName DESTCMPSOURCE$0 = 
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "DestCmpSource");
    
    
    /**
     * Gets the "DestCmpSource" element
     */
    @Override
    public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDestSource getDestCmpSource()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDestSource target = null;
            // Reads index 0, so only the first DestCmpSource is visible; null means the element is
            // absent.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDestSource)get_store().find_element_user(DESTCMPSOURCE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "DestCmpSource" element
     */
    @Override
    public void setDestCmpSource(com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDestSource destCmpSource)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDestSource target = null;
            // Looking up first keeps at most one DestCmpSource from being created by repeated
            // calls to this setter.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDestSource)get_store().find_element_user(DESTCMPSOURCE$0, 0);
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDestSource)get_store().add_element_user(DESTCMPSOURCE$0);
            }
            target.set(destCmpSource);
        }
    }
    
    /**
     * Appends and returns a new empty "DestCmpSource" element
     */
    @Override
    public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDestSource addNewDestCmpSource()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDestSource target = null;
            // Appends even if a DestCmpSource exists already, and getDestCmpSource would keep
            // returning the earlier one.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDestSource)get_store().add_element_user(DESTCMPSOURCE$0);
            return target;
        }
    }
}
