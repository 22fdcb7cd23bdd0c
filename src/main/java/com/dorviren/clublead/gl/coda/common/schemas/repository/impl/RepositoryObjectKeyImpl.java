/*
 * Wraps an XML complex type whose only child is an optional Id, read and written directly in the
 * XmlBeans store under the store's monitor lock after a check that the object is still attached.
 * getId converts the value to a BigDecimal, and xgetId returns the raw TypeDbGuid element; both
 * give null when Id is absent. The setters create the element when needed, and isSetId and unsetId
 * test for it and remove it.
 */
package com.dorviren.clublead.gl.coda.common.schemas.repository.impl;

import com.dorviren.clublead.gl.coda.common.schemas.repository.RepositoryObjectKey;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDbGuid;

/**
 * An XML RepositoryObjectKey(@http://www.coda.com/common/schemas/repository).
 *
 * This is a complex type.
 */
public class RepositoryObjectKeyImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements RepositoryObjectKey
{
    private static final long serialVersionUID = 1L;
    
    public RepositoryObjectKeyImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    private static final javax.xml.namespace.QName ID$0 = 
        new javax.xml.namespace.QName("http://www.coda.com/common/schemas/repository", "Id");
    
    
    /**
     * Gets the "Id" element
     */
    @Override
    public java.math.BigDecimal getId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // A null from the store marks an absent Id, and getId passes that null on instead of
            // making up a default number.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ID$0, 0);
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
    @Override
    public TypeDbGuid xgetId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TypeDbGuid target = null;
            target = (TypeDbGuid)get_store().find_element_user(ID$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "Id" element
     */
    @Override
    public boolean isSetId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one Id child exists; after setId followed by unsetId on an object
            // with no other Id, this is false again.
            return get_store().count_elements(ID$0) != 0;
        }
    }
    
    /**
     * Sets the "Id" element
     */
    @Override
    public void setId(java.math.BigDecimal id)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create keeps a single Id: the first call appends the element and later calls
            // overwrite it.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ID$0, 0);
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
    @Override
    public void xsetId(TypeDbGuid id)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TypeDbGuid target = null;
            // Same find-or-create as setId, but it assigns the XML value with set.
            target = (TypeDbGuid)get_store().find_element_user(ID$0, 0);
            if (target == null)
            {
                target = (TypeDbGuid)get_store().add_element_user(ID$0);
            }
            target.set(id);
        }
    }
    
    /**
     * Unsets the "Id" element
     */
    @Override
    public void unsetId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Id child; when it was the only one, getId and xgetId then return
            // null.
            get_store().remove_element(ID$0, 0);
        }
    }
}
