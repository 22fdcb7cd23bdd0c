/*
 * Represents the document root that carries one Transaction element, offering read,
 * replace-or-create and append access to it under the object's monitor, each after a check that
 * the object is still attached to its store.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction.impl;

import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Transaction;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TransactionDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class TransactionDocumentImpl extends XmlComplexContentImpl implements TransactionDocument
{
private static final long serialVersionUID = 1L;
    
    public TransactionDocumentImpl(final SchemaType sType)
    {
        super(sType);
    }
    
    private static final QName TRANSACTION$0 = new QName("http://www.coda.com/efinance/schemas/transaction", "Transaction");
    
    /**
     * Gets the "Transaction" element
     */
    public Transaction getTransaction()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Transaction target = null;
            // The first Transaction child is returned, or null when the document has none.
            target = (Transaction) get_store().find_element_user(TRANSACTION$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Transaction" element
     */
    public void setTransaction(final Transaction transaction)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Transaction target = null;
            target = (Transaction) get_store().find_element_user(TRANSACTION$0, 0);
            if (target == null)
            {
                // When no Transaction exists one is appended, so the set below always has a
                // target; otherwise the existing one is overwritten in place.
                target = (Transaction) get_store().add_element_user(TRANSACTION$0);
            }
            target.set(transaction);
        }
    }
    
    /**
     * Appends and returns a new empty "Transaction" element
     */
    public Transaction addNewTransaction()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Transaction target = null;
            // Appends without looking for an existing Transaction, so calling it twice leaves two,
            // and getTransaction still returns the first.
            target = (Transaction) get_store().add_element_user(TRANSACTION$0);
            return target;
        }
    }

}
