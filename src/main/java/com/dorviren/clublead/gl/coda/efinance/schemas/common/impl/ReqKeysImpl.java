/*
 * Backs a request-keys XML node with typed accessors for an integer MaxKeys child and a Key child,
 * both in the common namespace. Every accessor takes the store's monitor and calls check_orphaned,
 * so a node detached from its document fails at once. Each accessor then finds or creates the
 * child in the store rather than keeping any Java field. Setters reuse the first matching child,
 * while addNewKey always appends another one.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common.impl;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.Key;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqKeys;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class ReqKeysImpl extends XmlComplexContentImpl implements ReqKeys
{
    private static final long serialVersionUID = 1L;
    
    public ReqKeysImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Elements are matched by qualified name, so a MaxKeys or Key child in any other namespace is
     * not seen by these accessors.
     */
    private static final javax.xml.namespace.QName MAX_KEYS_QNAME = new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/common", "MaxKeys");
    private static final javax.xml.namespace.QName KEY_QNAME = new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/common", "Key");
    
    
    /**
     * Gets the "MaxKeys" element
     */
    @Override
    public int getMaxKeys()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MAX_KEYS_QNAME, 0);
            if (target == null)
            {
                // An absent MaxKeys reads as 0, the same as an explicit 0; xgetMaxKeys returns
                // null in that case and is the way to tell the two apart.
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "MaxKeys" element
     */
    @Override
    public org.apache.xmlbeans.XmlInt xgetMaxKeys()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(MAX_KEYS_QNAME, 0);
            return target;
        }
    }
    
    /**
     * Sets the "MaxKeys" element
     */
    @Override
    public void setMaxKeys(int maxKeys)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MAX_KEYS_QNAME, 0);
            // Find-or-create keeps a single MaxKeys: setMaxKeys(5) on an empty node adds the child
            // and writes 5, and a later setMaxKeys(7) finds it at index 0 and overwrites it,
            // leaving one element.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MAX_KEYS_QNAME);
            }
            target.setIntValue(maxKeys);
        }
    }
    
    /**
     * Sets (as xml) the "MaxKeys" element
     */
    @Override
    public void xsetMaxKeys(org.apache.xmlbeans.XmlInt maxKeys)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(MAX_KEYS_QNAME, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlInt)get_store().add_element_user(MAX_KEYS_QNAME);
            }
            target.set(maxKeys);
        }
    }
    
    /**
     * Gets the "Key" element
     */
    @Override
    public Key getKey()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Key target = null;
            target = (Key)get_store().find_element_user(KEY_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Key" element
     */
    @Override
    public void setKey(Key key)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Key target = null;
            target = (Key)get_store().find_element_user(KEY_QNAME, 0);
            if (target == null)
            {
                target = (Key)get_store().add_element_user(KEY_QNAME);
            }
            // set copies the given Key's content into the stored child, so later changes to the
            // argument do not reach this node.
            target.set(key);
        }
    }
    
    /**
     * Appends and returns a new empty "Key" element
     */
    @Override
    public Key addNewKey()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Key target = null;
            // Unlike setKey, this never looks for an existing child, so two calls leave two Key
            // elements, and getKey and setKey only ever see the first.
            target = (Key)get_store().add_element_user(KEY_QNAME);
            return target;
        }
    }
}
