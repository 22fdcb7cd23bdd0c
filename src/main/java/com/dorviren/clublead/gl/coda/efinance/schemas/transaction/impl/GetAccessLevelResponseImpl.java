/*
 * Describes a response element with an optional AccessLevelParams child and an optional
 * AccessLevel enumeration value, on top of the shared response fields from ResponseImpl.
 * AccessLevelParams is treated as a nested complex object, with a getter, a find-or-create setter
 * and an unconditional append. AccessLevel follows the scalar pattern of typed get, XML-object
 * get, presence test, set, XML set and unset. Each method locks monitor() and calls
 * check_orphaned() before it reaches the store, and the getters and setters address only the first
 * child of each name.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction.impl;

import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccessLevelParams;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetAccessLevelResponse;

/**
 * An XML GetAccessLevelResponse(@http://www.coda.com/efinance/schemas/transaction).
 *
 * This is a complex type.
 */
public class GetAccessLevelResponseImpl extends com.dorviren.clublead.gl.coda.efinance.schemas.common.impl.ResponseImpl implements GetAccessLevelResponse
{
    private static final long serialVersionUID = 1L;
    
    public GetAccessLevelResponseImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Child names looked up in the store; both must match the transaction schema exactly.
     */
    private static final javax.xml.namespace.QName ACCESSLEVELPARAMS$0 = 
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "AccessLevelParams");
    private static final javax.xml.namespace.QName ACCESSLEVEL$2 = 
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "AccessLevel");
    
    
    /**
     * Gets the "AccessLevelParams" element
     */
    public AccessLevelParams getAccessLevelParams()
    {
        synchronized (monitor())
        {
            check_orphaned();
            AccessLevelParams target = null;
            // Live first AccessLevelParams child, or null when the response carries none.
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
                // Created on demand so the copy by set() below always has a target.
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
            // Appends unconditionally, so calling this after a set leaves two AccessLevelParams
            // children.
            target = (AccessLevelParams)get_store().add_element_user(ACCESSLEVELPARAMS$0);
            return target;
        }
    }
    
    /**
     * Gets the "AccessLevel" element
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAcCodeAccessLevel.Enum getAccessLevel()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the first AccessLevel child only.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ACCESSLEVEL$2, 0);
            if (target == null)
            {
                // A missing AccessLevel gives null rather than any default level, so callers must
                // handle absence.
                return null;
            }
            // Maps the stored text to its enumeration constant and casts the result to the
            // TypeCtAcCodeAccessLevel.Enum type.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAcCodeAccessLevel.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "AccessLevel" element
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAcCodeAccessLevel xgetAccessLevel()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAcCodeAccessLevel target = null;
            // Returns the typed XML object for AccessLevel, or null when it is absent.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAcCodeAccessLevel)get_store().find_element_user(ACCESSLEVEL$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "AccessLevel" element
     */
    public boolean isSetAccessLevel()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more AccessLevel children.
            return get_store().count_elements(ACCESSLEVEL$2) != 0;
        }
    }
    
    /**
     * Sets the "AccessLevel" element
     */
    public void setAccessLevel(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAcCodeAccessLevel.Enum accessLevel)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ACCESSLEVEL$2, 0);
            if (target == null)
            {
                // Adds the element on first use so the enum value can be written into a new
                // response.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ACCESSLEVEL$2);
            }
            // Stores the constant's text as the element's content.
            target.setEnumValue(accessLevel);
        }
    }
    
    /**
     * Sets (as xml) the "AccessLevel" element
     */
    public void xsetAccessLevel(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAcCodeAccessLevel accessLevel)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAcCodeAccessLevel target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAcCodeAccessLevel)get_store().find_element_user(ACCESSLEVEL$2, 0);
            if (target == null)
            {
                // Same creation rule before the XML-object copy.
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAcCodeAccessLevel)get_store().add_element_user(ACCESSLEVEL$2);
            }
            target.set(accessLevel);
        }
    }
    
    /**
     * Unsets the "AccessLevel" element
     */
    public void unsetAccessLevel()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first AccessLevel child only.
            get_store().remove_element(ACCESSLEVEL$2, 0);
        }
    }
}
