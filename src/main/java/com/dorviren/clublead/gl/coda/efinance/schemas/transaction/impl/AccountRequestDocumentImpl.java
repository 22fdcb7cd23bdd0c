/*
 * Wraps a document whose root is one AccountRequest element and gives read, replace and create
 * access to that root through the XmlBeans store. All three methods lock the monitor and check
 * that the object is still attached before touching the store. getAccountRequest returns null
 * until a root exists, setAccountRequest reuses the existing root or creates one, and
 * addNewAccountRequest appends a new element on every call.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction.impl;

import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountRequest;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountRequestDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one AccountRequest(@http://www.coda.com/efinance/schemas/transaction) element.
 *
 * This is a complex type.
 */
public class AccountRequestDocumentImpl extends XmlComplexContentImpl implements AccountRequestDocument
{
    private static final long serialVersionUID = 1L;
    
    public AccountRequestDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    private static final QName ACCOUNTREQUEST$0 = 
        new QName("http://www.coda.com/efinance/schemas/transaction", "AccountRequest");
    
    
    /**
     * Gets the "AccountRequest" element
     */
    @Override
    public AccountRequest getAccountRequest()
    {
        synchronized (monitor())
        {
            check_orphaned();
            AccountRequest target = null;
            target = (AccountRequest)get_store().find_element_user(ACCOUNTREQUEST$0, 0);
            // A null result means the document has no root yet; setAccountRequest or
            // addNewAccountRequest has to be called first.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "AccountRequest" element
     */
    @Override
    public void setAccountRequest(AccountRequest accountRequest)
    {
        synchronized (monitor())
        {
            check_orphaned();
            AccountRequest target = null;
            target = (AccountRequest)get_store().find_element_user(ACCOUNTREQUEST$0, 0);
            if (target == null)
            {
                // Creating the root when it is missing lets a set on an empty document produce the
                // root instead of failing.
                target = (AccountRequest)get_store().add_element_user(ACCOUNTREQUEST$0);
            }
            target.set(accountRequest);
        }
    }
    
    /**
     * Appends and returns a new empty "AccountRequest" element
     */
    @Override
    public AccountRequest addNewAccountRequest()
    {
        synchronized (monitor())
        {
            check_orphaned();
            AccountRequest target = null;
            // There is no lookup first, unlike in setAccountRequest. Calling this when a root
            // already exists adds a second AccountRequest, and getAccountRequest still returns the
            // first one.
            target = (AccountRequest)get_store().add_element_user(ACCOUNTREQUEST$0);
            return target;
        }
    }
}
