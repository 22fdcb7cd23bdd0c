/*
 * Adds one optional AccessLevelParams child to a request element whose shared request fields come
 * from RequestImpl. The getter returns the live child or null. The setter finds or creates the
 * child and then copies the argument into it. addNew always appends a fresh empty child.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction.impl;

import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccessLevelParams;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetAccessLevelRequest;

/**
 * An XML GetAccessLevelRequest(@http://www.coda.com/efinance/schemas/transaction).
 *
 * This is a complex type.
 */
public class GetAccessLevelRequestImpl extends com.dorviren.clublead.gl.coda.efinance.schemas.common.impl.RequestImpl implements GetAccessLevelRequest
{
    private static final long serialVersionUID = 1L;
    
    public GetAccessLevelRequestImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Name of the only child element this type manages, in the transaction namespace.
     */
    private static final javax.xml.namespace.QName ACCESSLEVELPARAMS$0 = 
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "AccessLevelParams");
    
    
    /**
     * Gets the "AccessLevelParams" element
     */
    public AccessLevelParams getAccessLevelParams()
    {
        synchronized (monitor())
        {
            check_orphaned();
            AccessLevelParams target = null;
            // Fetches the first AccessLevelParams child as a live object; null means the request
            // has none.
            target = (AccessLevelParams)get_store().find_element_user(ACCESSLEVELPARAMS$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "AccessLevelParams" element
     */
    public void setAccessLevelParams(AccessLevelParams accessLevelParams)
    {
        synchronized (monitor())
        {
            check_orphaned();
            AccessLevelParams target = null;
            target = (AccessLevelParams)get_store().find_element_user(ACCESSLEVELPARAMS$0, 0);
            if (target == null)
            {
                // Creating the child when it is absent lets set work on a newly built, empty
                // request.
                target = (AccessLevelParams)get_store().add_element_user(ACCESSLEVELPARAMS$0);
            }
            target.set(accessLevelParams);
        }
    }
    
    /**
     * Appends and returns a new empty "AccessLevelParams" element
     */
    public AccessLevelParams addNewAccessLevelParams()
    {
        synchronized (monitor())
        {
            check_orphaned();
            AccessLevelParams target = null;
            // Appends without checking for an existing child. After setAccessLevelParams, this
            // leaves two AccessLevelParams elements, and getAccessLevelParams still sees only the
            // first.
            target = (AccessLevelParams)get_store().add_element_user(ACCESSLEVELPARAMS$0);
            return target;
        }
    }
}
