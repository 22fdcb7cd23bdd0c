/*
 * Wraps a single AccountResponse root element in an XMLBeans document, reading and writing it
 * through the store under one qualified name. Each method locks the store's monitor and checks
 * attachment first. There is no isSet or unset here, so absence shows only as null from
 * getAccountResponse.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction.impl;

/**
 * A document containing one AccountResponse(@http://www.coda.com/efinance/schemas/transaction) element.
 *
 * This is a complex type.
 */
public class AccountResponseDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponseDocument
{
    private static final long serialVersionUID = 1L;
    
    public AccountResponseDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    private static final javax.xml.namespace.QName ACCOUNTRESPONSE$0 = 
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "AccountResponse");
    
    
    /**
     * Gets the "AccountResponse" element
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponse getAccountResponse()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponse target = null;
            // Returns the first AccountResponse child, or null while the document is still empty;
            // nothing is created by reading.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponse)get_store().find_element_user(ACCOUNTRESPONSE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "AccountResponse" element
     */
    public void setAccountResponse(com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponse accountResponse)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponse target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponse)get_store().find_element_user(ACCOUNTRESPONSE$0, 0);
            // Reusing an existing root before adding one keeps setAccountResponse from producing a
            // second AccountResponse in the document.
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponse)get_store().add_element_user(ACCOUNTRESPONSE$0);
            }
            target.set(accountResponse);
        }
    }
    
    /**
     * Appends and returns a new empty "AccountResponse" element
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponse addNewAccountResponse()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponse target = null;
            // Adds without looking for an existing root, so calling it on a filled document gives
            // two AccountResponse elements, of which get and set see only the first.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponse)get_store().add_element_user(ACCOUNTRESPONSE$0);
            return target;
        }
    }
}
