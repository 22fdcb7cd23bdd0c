/*
 * Maps a GlobalKey XML complex type with one Code child typed TypeGeneralCodeB. Each accessor
 * locks the document monitor, checks that the object is still attached, and works on the first
 * Code child in the XMLBeans store. The plain getter and setter handle text, and the x-prefixed
 * pair handles the TypeGeneralCodeB value object.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common.impl;

/**
 * An XML GlobalKey(@http://www.coda.com/efinance/schemas/common).
 *
 * This is a complex type.
 */
public class GlobalKeyImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.dorviren.clublead.gl.coda.efinance.schemas.common.GlobalKey
{
    private static final long serialVersionUID = 1L;
    
    public GlobalKeyImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The namespace and local name must match the schema, or reads return null and writes create
     * an element under another name.
     */
    private static final javax.xml.namespace.QName CODE$0 = 
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/common", "Code");
    
    
    /**
     * Gets the "Code" element
     */
    public java.lang.String getCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CODE$0, 0);
            if (target == null)
            {
                // A missing Code gives null, so callers must tell absence apart from an empty
                // code.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Code" element
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCodeB xgetCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCodeB target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCodeB)get_store().find_element_user(CODE$0, 0);
            // Returns the store's element itself, or null if there is no Code child.
            return target;
        }
    }
    
    /**
     * Sets the "Code" element
     */
    public void setCode(java.lang.String code)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CODE$0, 0);
            // The Code element is created only when it is absent, so repeated setCode calls keep a
            // single Code child.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CODE$0);
            }
            target.setStringValue(code);
        }
    }
    
    /**
     * Sets (as xml) the "Code" element
     */
    public void xsetCode(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCodeB code)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCodeB target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCodeB)get_store().find_element_user(CODE$0, 0);
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCodeB)get_store().add_element_user(CODE$0);
            }
            // Writes through the element the store holds rather than attaching the argument as the
            // child.
            target.set(code);
        }
    }
}
