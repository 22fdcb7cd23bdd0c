/*
 * Gives access to a single Key child, typed as TxnKey, of an XML element held in an Apache
 * XMLBeans store. Each method locks monitor(), checks with check_orphaned() that the object is
 * still attached and then goes to the store by the KEY$0 name. getKey and setKey only ever use the
 * first Key child. setKey finds or creates that child before filling it, while addNewKey appends a
 * fresh empty one every time.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction.impl;

/**
 * An XML GetDocumentRequest(@http://www.coda.com/efinance/schemas/transaction).
 *
 * This is a complex type.
 */
public class GetDocumentRequestImpl extends com.dorviren.clublead.gl.coda.efinance.schemas.common.impl.RequestImpl implements com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDocumentRequest
{
    private static final long serialVersionUID = 1L;
    
    public GetDocumentRequestImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    private static final javax.xml.namespace.QName KEY$0 = 
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "Key");
    
    
    /**
     * Gets the "Key" element
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKey getKey()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKey target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKey)get_store().find_element_user(KEY$0, 0);
            // The element has no Key child when the store returns null, and the caller gets null.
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
    public void setKey(com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKey key)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKey target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKey)get_store().find_element_user(KEY$0, 0);
            // A Key is created only when none exists, so repeated setKey calls keep one child and
            // overwrite its content.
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
    public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKey addNewKey()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKey target = null;
            // No existence check: after setKey, calling addNewKey leaves two Key children, and
            // getKey and setKey still see only the first.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKey)get_store().add_element_user(KEY$0);
            return target;
        }
    }
}
