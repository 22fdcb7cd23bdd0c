/*
 * Maps a FullKeyDataElement XML complex type to Java. It adds a Name child to the Code and
 * ShortName children that it inherits from KeyDataElementImpl. Each accessor takes the document
 * monitor and checks that the object is still attached. It then reads or writes the first Name
 * child in the XMLBeans store, either as text or as a TypeName value.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common.impl;

/**
 * An XML FullKeyDataElement(@http://www.coda.com/efinance/schemas/common).
 *
 * This is a complex type.
 */
public class FullKeyDataElementImpl extends com.dorviren.clublead.gl.coda.efinance.schemas.common.impl.KeyDataElementImpl implements com.dorviren.clublead.gl.coda.efinance.schemas.common.FullKeyDataElement
{
    private static final long serialVersionUID = 1L;
    
    public FullKeyDataElementImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Every lookup of Name goes through this qualified name, so the namespace must match the
     * schema or the getters find nothing.
     */
    private static final javax.xml.namespace.QName NAME$0 = 
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/common", "Name");
    
    
    /**
     * Gets the "Name" element
     */
    public java.lang.String getName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NAME$0, 0);
            // Only the first Name child, index 0, is read, and an absent element gives null rather
            // than an empty string.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Name" element
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeName xgetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeName target = null;
            // There is no null check, so an absent Name comes back as null.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeName)get_store().find_element_user(NAME$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "Name" element
     */
    public void setName(java.lang.String name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NAME$0, 0);
            // A child is created only when none exists, so repeated calls overwrite one Name
            // element instead of appending more.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(NAME$0);
            }
            target.setStringValue(name);
        }
    }
    
    /**
     * Sets (as xml) the "Name" element
     */
    public void xsetName(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeName name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeName target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeName)get_store().find_element_user(NAME$0, 0);
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeName)get_store().add_element_user(NAME$0);
            }
            target.set(name);
        }
    }
}
