/*
 * Binds the single Transaction child element, in the input namespace, of a post request, on top of
 * the request content inherited from RequestImpl. Reads return the first Transaction or null,
 * setTransaction overwrites it in place or creates it, and addNewTransaction always appends a new
 * empty one. Each method holds the document-wide monitor() lock and rejects use once the bean is
 * orphaned.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.input.impl;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.impl.RequestImpl;
import com.dorviren.clublead.gl.coda.efinance.schemas.input.PostRequest;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Transaction;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

/**
 * XMLBeans implementation of the PostRequest complex type.
 */
public class PostRequestImpl extends RequestImpl implements PostRequest {
    private static final long serialVersionUID = 1L;

    public PostRequestImpl(SchemaType sType) {
	super(sType);
    }

    private static final QName TRANSACTION = new QName("http://www.coda.com/efinance/schemas/input", "Transaction");

    /**
     * Gets the "Transaction" element
     */
    public Transaction getTransaction() {
	synchronized (monitor()) {
	    check_orphaned();
	    Transaction target = null;
	    // Only index 0 is read, so a second Transaction added by addNewTransaction is not returned
	    // here.
	    target = (Transaction) get_store().find_element_user(TRANSACTION, 0);
	    if (target == null) {
		return null;
	    }
	    return target;
	}
    }

    /**
     * Sets the "Transaction" element
     */
    public void setTransaction(Transaction transaction) {
	synchronized (monitor()) {
	    check_orphaned();
	    Transaction target = null;
	    target = (Transaction) get_store().find_element_user(TRANSACTION, 0);
	    if (target == null) {
		target = (Transaction) get_store().add_element_user(TRANSACTION);
	    }
	    // Copies the given transaction's content into the stored element.
	    target.set(transaction);
	}
    }

    /**
     * Appends and returns a new empty "Transaction" element
     */
    public Transaction addNewTransaction() {
	synchronized (monitor()) {
	    check_orphaned();
	    Transaction target = null;
	    target = (Transaction) get_store().add_element_user(TRANSACTION);
	    return target;
	}
    }
}
