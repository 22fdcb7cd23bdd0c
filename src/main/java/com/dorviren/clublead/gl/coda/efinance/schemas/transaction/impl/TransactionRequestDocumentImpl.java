/*
 * Wraps a single TransactionRequest element as the root content of an XML document in the
 * transaction namespace, keeping all data in the Apache XMLBeans store rather than in Java fields.
 * Each accessor takes the shared document monitor, rejects an object that has been detached from
 * its document, and then finds, appends or overwrites the element by the qualified name below. get
 * reads the first matching child, set reuses that child or appends one and copies the argument
 * into it, and addNew always appends, so building a request should use set or addNew once, not
 * both.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction.impl;

import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TransactionRequest;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TransactionRequestDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one TransactionRequest(@http://www.coda.com/efinance/schemas/transaction) element.
 *
 * This is a complex type.
 */
public class TransactionRequestDocumentImpl extends XmlComplexContentImpl implements TransactionRequestDocument
{
    private static final long serialVersionUID = 1L;
    
    public TransactionRequestDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name that every accessor matches on; a child is found only when both namespace and
     * local name are equal, so changing either makes existing elements invisible to get and set.
     */
    private static final QName TRANSACTIONREQUEST$0 = 
        new QName("http://www.coda.com/efinance/schemas/transaction", "TransactionRequest");
    
    
    /**
     * Gets the "TransactionRequest" element
     */
    public TransactionRequest getTransactionRequest()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TransactionRequest target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TransactionRequest)get_store().find_element_user(TRANSACTIONREQUEST$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "TransactionRequest" element
     */
    public void setTransactionRequest(TransactionRequest transactionRequest)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TransactionRequest target = null;
            target = (TransactionRequest)get_store().find_element_user(TRANSACTIONREQUEST$0, 0);
            if (target == null)
            {
                target = (TransactionRequest)get_store().add_element_user(TRANSACTIONREQUEST$0);
            }
            target.set(transactionRequest);
        }
    }
    
    /**
     * Appends and returns a new empty "TransactionRequest" element
     */
    public TransactionRequest addNewTransactionRequest()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TransactionRequest target = null;
            target = (TransactionRequest)get_store().add_element_user(TRANSACTIONREQUEST$0);
            return target;
        }
    }
}
