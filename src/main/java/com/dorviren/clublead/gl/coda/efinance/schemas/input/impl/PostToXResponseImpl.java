/*
 * Maps a post response element onto Java, with a Key child of transaction key type and a
 * SuppliedNumber text child, both kept in the XMLBeans store. Each accessor locks monitor() and
 * calls check_orphaned() before touching the store. Setters write to the first matching child and
 * create it if none exists. getKey and getSuppliedNumber return null for a missing child;
 * SuppliedNumber also has typed access, a presence test and removal.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.input.impl;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML PostToXResponse(@http://www.coda.com/efinance/schemas/input).
 *
 * This is a complex type.
 */
public class PostToXResponseImpl extends com.dorviren.clublead.gl.coda.efinance.schemas.common.impl.ResponseImpl implements com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponse {
    private static final long serialVersionUID = 1L;
    
    /**
     * Only passes the schema type to the parent response class; the child data lives in the store.
     */
    public PostToXResponseImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Both child names are qualified in the input namespace, so same-named children in another
     * namespace are not matched.
     */
    private static final javax.xml.namespace.QName KEY$0 = 
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/input", "Key");
    private static final javax.xml.namespace.QName SUPPLIEDNUMBER$2 = 
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/input", "SuppliedNumber");
    
    
    /**
     * Gets the "Key" element
     */
    @Override
    public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKey getKey()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKey target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKey)get_store().find_element_user(KEY$0, 0);
            // Only the first Key is looked at; with no Key the result is null.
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
    public void setKey(com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKey key)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKey target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKey)get_store().find_element_user(KEY$0, 0);
            // Creates the Key on first write, otherwise copies key's content over the first
            // existing one in place.
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKey)get_store().add_element_user(KEY$0);
            }
            target.set(key);
        }
    }
    
    /**
     * Appends and returns a new empty "Key" element
     */
    @Override
    public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKey addNewKey()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKey target = null;
            // Adds another Key even when one already exists, so setKey followed by addNewKey
            // leaves two, and getKey still returns the first.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKey)get_store().add_element_user(KEY$0);
            return target;
        }
    }
    
    /**
     * Gets the "SuppliedNumber" element
     */
    @Override
    public java.lang.String getSuppliedNumber()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUPPLIEDNUMBER$2, 0);
            // Null, not an empty string, when SuppliedNumber is absent.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "SuppliedNumber" element
     */
    @Override
    public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode xgetSuppliedNumber()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode)get_store().find_element_user(SUPPLIEDNUMBER$2, 0);
            // Null when absent, so callers must check before use.
            return target;
        }
    }
    
    /**
     * True if has "SuppliedNumber" element
     */
    @Override
    public boolean isSetSuppliedNumber()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts the children rather than probing index 0; any count above zero means set.
            return get_store().count_elements(SUPPLIEDNUMBER$2) != 0;
        }
    }
    
    /**
     * Sets the "SuppliedNumber" element
     */
    @Override
    public void setSuppliedNumber(java.lang.String suppliedNumber)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUPPLIEDNUMBER$2, 0);
            // Writes the text into the first SuppliedNumber, creating the element on the first
            // write so later writes replace rather than add.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUPPLIEDNUMBER$2);
            }
            target.setStringValue(suppliedNumber);
        }
    }
    
    /**
     * Sets (as xml) the "SuppliedNumber" element
     */
    @Override
    public void xsetSuppliedNumber(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode suppliedNumber)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode)get_store().find_element_user(SUPPLIEDNUMBER$2, 0);
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode)get_store().add_element_user(SUPPLIEDNUMBER$2);
            }
            // Copies the typed value's content into the document's own node; the argument is not
            // attached.
            target.set(suppliedNumber);
        }
    }
    
    /**
     * Unsets the "SuppliedNumber" element
     */
    @Override
    public void unsetSuppliedNumber()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first SuppliedNumber; if it was the only one, getSuppliedNumber
            // then returns null.
            get_store().remove_element(SUPPLIEDNUMBER$2, 0);
        }
    }
}
