/*
 * Gives typed access to the "Key" and "Transaction" child elements of a GetDocumentResponse XML
 * element in the transaction namespace, built on the Apache XMLBeans response base class. Every
 * accessor first takes the shared lock from monitor() and calls check_orphaned() to confirm the
 * object is still attached. It then works on the first child with the matching QName in the
 * backing store. Getters return null when that child is absent, setters reuse it or append one
 * before copying the value in, and the addNew methods always append a fresh empty child. Only
 * Transaction has a presence test and a removal method.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction.impl;

/**
 * An XML GetDocumentResponse(@http://www.coda.com/efinance/schemas/transaction).
 *
 * This is a complex type.
 */
public class GetDocumentResponseImpl extends com.dorviren.clublead.gl.coda.efinance.schemas.common.impl.ResponseImpl implements com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDocumentResponse
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Takes the schema type that describes this element and passes it unchanged to the response
     * base class, which uses it to type the values in the store.
     */
    public GetDocumentResponseImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified names used to find the two children in the store; both are in the transaction
     * namespace, so an element with the same local name in another namespace is not matched.
     */
    private static final javax.xml.namespace.QName KEY$0 = 
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "Key");
    private static final javax.xml.namespace.QName TRANSACTION$2 = 
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "Transaction");
    
    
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
            // Index 0 selects the first Key child, and the store gives null when there is none;
            // the cast relies on the schema typing that child as TxnKey.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKey)get_store().find_element_user(KEY$0, 0);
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
            // Looking up before adding makes repeated calls reuse the first Key, so setKey never
            // creates a second one.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKey)get_store().find_element_user(KEY$0, 0);
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKey)get_store().add_element_user(KEY$0);
            }
            // The value of key is copied into the stored element through XmlObject.set, so the
            // argument object itself is not placed in the tree.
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
            // Appends without checking for an existing Key, so calling this when one already
            // exists leaves two Key children, and getKey still returns the first.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKey)get_store().add_element_user(KEY$0);
            return target;
        }
    }
    
    /**
     * Gets the "Transaction" element
     */
    @Override
    public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Transaction getTransaction()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Transaction target = null;
            // Same first-child lookup as getKey; a missing Transaction yields null rather than an
            // exception.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Transaction)get_store().find_element_user(TRANSACTION$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Transaction" element
     */
    @Override
    public boolean isSetTransaction()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence means a count above zero, so a document with two Transaction children also
            // reports true.
            return get_store().count_elements(TRANSACTION$2) != 0;
        }
    }
    
    /**
     * Sets the "Transaction" element
     */
    @Override
    public void setTransaction(com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Transaction transaction)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Transaction target = null;
            // Reuses the first existing Transaction, or appends a new one below, so setting twice
            // overwrites rather than duplicates.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Transaction)get_store().find_element_user(TRANSACTION$2, 0);
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Transaction)get_store().add_element_user(TRANSACTION$2);
            }
            target.set(transaction);
        }
    }
    
    /**
     * Appends and returns a new empty "Transaction" element
     */
    @Override
    public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Transaction addNewTransaction()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Transaction target = null;
            // Appends unconditionally; a second Transaction added this way is ignored by
            // getTransaction, which reads index 0.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Transaction)get_store().add_element_user(TRANSACTION$2);
            return target;
        }
    }
    
    /**
     * Unsets the "Transaction" element
     */
    @Override
    public void unsetTransaction()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the first Transaction child, at index 0, is removed; any later ones stay in
            // place.
            get_store().remove_element(TRANSACTION$2, 0);
        }
    }
}
