/*
 * Wraps a single TransactionResponse element as the root content of an XML document in the
 * transaction namespace, keeping all data in the Apache XMLBeans store. Every accessor
 * synchronizes on the document's shared monitor and checks that this object is still attached
 * before touching the store. Reading takes the first matching child or null; setting reuses that
 * child, or appends one if none exists, and copies the argument's content into it; addNew always
 * appends a fresh empty element, so it suits a document that has no response yet.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction.impl;

import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TransactionResponse;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TransactionResponseDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one TransactionResponse(@http://www.coda.com/efinance/schemas/transaction) element.
 *
 * This is a complex type.
 */
public class TransactionResponseDocumentImpl extends XmlComplexContentImpl implements TransactionResponseDocument
{
    private static final long serialVersionUID = 1L;
    
    public TransactionResponseDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Lookup key for every accessor; both the namespace and the local name must match for a child
     * to be found.
     */
    private static final QName TRANSACTIONRESPONSE$0 = 
        new QName("http://www.coda.com/efinance/schemas/transaction", "TransactionResponse");
    
    
    /**
     * Gets the "TransactionResponse" element
     */
    public TransactionResponse getTransactionResponse()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TransactionResponse target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TransactionResponse)get_store().find_element_user(TRANSACTIONRESPONSE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "TransactionResponse" element
     */
    public void setTransactionResponse(TransactionResponse transactionResponse)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TransactionResponse target = null;
            target = (TransactionResponse)get_store().find_element_user(TRANSACTIONRESPONSE$0, 0);
            if (target == null)
            {
                target = (TransactionResponse)get_store().add_element_user(TRANSACTIONRESPONSE$0);
            }
            // Copies the argument's content rather than attaching the argument itself, so later
            // edits to the passed object do not reach this document.
            target.set(transactionResponse);
        }
    }
    
    /**
     * Appends and returns a new empty "TransactionResponse" element
     */
    public TransactionResponse addNewTransactionResponse()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TransactionResponse target = null;
            target = (TransactionResponse)get_store().add_element_user(TRANSACTIONRESPONSE$0);
            return target;
        }
    }
}
