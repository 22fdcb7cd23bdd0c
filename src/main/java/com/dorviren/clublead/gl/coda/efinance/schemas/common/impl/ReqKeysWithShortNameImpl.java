/*
 * Extends the request-keys node with a string ShortName child, inheriting the MaxKeys and Key
 * accessors along with the same locking and store-backed lookup. ShortName has plain string
 * accessors and typed accessors that return or take the TypeShortName store object. Both pairs act
 * on the first ShortName child and create it when a setter finds none.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common.impl;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqKeysWithShortName;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeShortName;

import org.apache.xmlbeans.SchemaType;

public class ReqKeysWithShortNameImpl extends ReqKeysImpl implements ReqKeysWithShortName
{
    private static final long serialVersionUID = 1L;
    
    public ReqKeysWithShortNameImpl(SchemaType sType)
    {
        super(sType);
    }

    private static final javax.xml.namespace.QName SHORT_NAME_QNAME = new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/common", "ShortName");
    
    
    /**
     * Gets the "ShortName" element
     */
    @Override
    public java.lang.String getShortName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SHORT_NAME_QNAME, 0);
            if (target == null)
            {
                // Absence reads as null here, unlike the inherited getMaxKeys, which falls back to
                // 0.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "ShortName" element
     */
    @Override
    public TypeShortName xgetShortName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TypeShortName target = null;
            // Returns null when no ShortName exists; otherwise it returns the live store object,
            // so changes made through it alter this node.
            target = (TypeShortName)get_store().find_element_user(SHORT_NAME_QNAME, 0);
            return target;
        }
    }
    
    /**
     * Sets the "ShortName" element
     */
    @Override
    public void setShortName(java.lang.String shortName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SHORT_NAME_QNAME, 0);
            if (target == null)
            {
                // The child is created only when missing, so repeated calls overwrite one
                // ShortName instead of adding more.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SHORT_NAME_QNAME);
            }
            target.setStringValue(shortName);
        }
    }
    
    /**
     * Sets (as xml) the "ShortName" element
     */
    @Override
    public void xsetShortName(TypeShortName shortName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TypeShortName target = null;
            target = (TypeShortName)get_store().find_element_user(SHORT_NAME_QNAME, 0);
            if (target == null)
            {
                target = (TypeShortName)get_store().add_element_user(SHORT_NAME_QNAME);
            }
            // xset copies the passed object's value into the stored child; the argument itself is
            // not attached to this node.
            target.set(shortName);
        }
    }
}
