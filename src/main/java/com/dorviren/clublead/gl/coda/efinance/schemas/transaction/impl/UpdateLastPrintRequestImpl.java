/*
 * Adds to the common Request binding one child element, Keys, which holds a TxnKeyList in the
 * transaction namespace. Each method takes the document lock from monitor() and calls
 * check_orphaned() before it reaches the store. getKeys and setKeys work only on the first Keys
 * child, while addNewKeys appends another one.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction.impl;

/**
 * An XML UpdateLastPrintRequest(@http://www.coda.com/efinance/schemas/transaction).
 *
 * This is a complex type.
 */
public class UpdateLastPrintRequestImpl extends com.dorviren.clublead.gl.coda.efinance.schemas.common.impl.RequestImpl implements com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequest
{
    private static final long serialVersionUID = 1L;
    
    public UpdateLastPrintRequestImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    private static final javax.xml.namespace.QName KEYS$0 = 
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "Keys");
    
    
    /**
     * Gets the "Keys" element
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKeyList getKeys()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKeyList target = null;
            // Only the first Keys child is returned; null means the request has none yet, so code
            // building a request must call setKeys or addNewKeys first.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKeyList)get_store().find_element_user(KEYS$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Keys" element
     */
    public void setKeys(com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKeyList keys)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKeyList target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKeyList)get_store().find_element_user(KEYS$0, 0);
            // Reusing an existing Keys child means repeated setKeys calls replace its content
            // instead of adding more Keys elements.
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKeyList)get_store().add_element_user(KEYS$0);
            }
            // The whole TxnKeyList content of the argument replaces what the first Keys child
            // held, including any keys previously added to it.
            target.set(keys);
        }
    }
    
    /**
     * Appends and returns a new empty "Keys" element
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKeyList addNewKeys()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKeyList target = null;
            // This appends on every call, so calling it when Keys already exists leaves two Keys
            // children, and getKeys keeps returning the first one.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKeyList)get_store().add_element_user(KEYS$0);
            return target;
        }
    }
}
