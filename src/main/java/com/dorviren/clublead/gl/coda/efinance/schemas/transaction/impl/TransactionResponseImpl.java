/*
 * Holds the two response verbs, GetDocument and UpdateLastPrint, alongside whatever response
 * content the inherited base class keeps. For each verb, get returns the first matching child or
 * null, isSet tells whether any such child exists, set writes into the first child or creates it,
 * addNew appends a new empty one, and unset removes the first. All state lives in the XMLBeans
 * store, and every method locks the monitor shared across the document and rejects a detached
 * object before reading or writing.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction.impl;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.impl.ServiceResponseImpl;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDocumentResponseVerb;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TransactionResponse;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponseVerb;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML TransactionResponse(@http://www.coda.com/efinance/schemas/transaction).
 *
 * This is a complex type.
 */
public class TransactionResponseImpl extends ServiceResponseImpl implements TransactionResponse
{
    private static final long serialVersionUID = 1L;
    
    public TransactionResponseImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Element names the verb accessors match on; a child counts only when its namespace and local
     * name both equal one of these.
     */
    private static final QName GETDOCUMENT$0 = 
        new QName("http://www.coda.com/efinance/schemas/transaction", "GetDocument");
    private static final QName UPDATELASTPRINT$2 = 
        new QName("http://www.coda.com/efinance/schemas/transaction", "UpdateLastPrint");
    
    
    /**
     * Gets the "GetDocument" element
     */
    public GetDocumentResponseVerb getGetDocument()
    {
        // Returns the first GetDocument child itself, not a copy, so changes made through it show
        // up in this response; null when there is none.
        synchronized (monitor())
        {
            check_orphaned();
            GetDocumentResponseVerb target = null;
            target = (GetDocumentResponseVerb)get_store().find_element_user(GETDOCUMENT$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "GetDocument" element
     */
    public boolean isSetGetDocument()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for any nonzero count, so two GetDocument children after repeated
            // addNewGetDocument calls still read as a single yes.
            return get_store().count_elements(GETDOCUMENT$0) != 0;
        }
    }
    
    /**
     * Sets the "GetDocument" element
     */
    public void setGetDocument(GetDocumentResponseVerb getDocument)
    {
        synchronized (monitor())
        {
            check_orphaned();
            GetDocumentResponseVerb target = null;
            // Writing into the existing first child means repeated calls keep one GetDocument
            // element holding a copy of the latest argument.
            target = (GetDocumentResponseVerb)get_store().find_element_user(GETDOCUMENT$0, 0);
            if (target == null)
            {
                target = (GetDocumentResponseVerb)get_store().add_element_user(GETDOCUMENT$0);
            }
            target.set(getDocument);
        }
    }
    
    /**
     * Appends and returns a new empty "GetDocument" element
     */
    public GetDocumentResponseVerb addNewGetDocument()
    {
        synchronized (monitor())
        {
            check_orphaned();
            GetDocumentResponseVerb target = null;
            // Always appends, so calling this when a GetDocument already exists adds a second one
            // that getGetDocument, which reads index 0, never returns.
            target = (GetDocumentResponseVerb)get_store().add_element_user(GETDOCUMENT$0);
            return target;
        }
    }
    
    /**
     * Unsets the "GetDocument" element
     */
    public void unsetGetDocument()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the first GetDocument child is removed; with two present, one remains and
            // isSetGetDocument still returns true.
            get_store().remove_element(GETDOCUMENT$0, 0);
        }
    }
    
    /**
     * Gets the "UpdateLastPrint" element
     */
    public UpdateLastPrintResponseVerb getUpdateLastPrint()
    {
        synchronized (monitor())
        {
            check_orphaned();
            UpdateLastPrintResponseVerb target = null;
            // Mirrors getGetDocument for the UpdateLastPrint name; a null result means the
            // response carries no such verb.
            target = (UpdateLastPrintResponseVerb)get_store().find_element_user(UPDATELASTPRINT$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "UpdateLastPrint" element
     */
    public boolean isSetUpdateLastPrint()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(UPDATELASTPRINT$2) != 0;
        }
    }
    
    /**
     * Sets the "UpdateLastPrint" element
     */
    public void setUpdateLastPrint(UpdateLastPrintResponseVerb updateLastPrint)
    {
        synchronized (monitor())
        {
            check_orphaned();
            UpdateLastPrintResponseVerb target = null;
            target = (UpdateLastPrintResponseVerb)get_store().find_element_user(UPDATELASTPRINT$2, 0);
            if (target == null)
            {
                target = (UpdateLastPrintResponseVerb)get_store().add_element_user(UPDATELASTPRINT$2);
            }
            target.set(updateLastPrint);
        }
    }
    
    /**
     * Appends and returns a new empty "UpdateLastPrint" element
     */
    public UpdateLastPrintResponseVerb addNewUpdateLastPrint()
    {
        synchronized (monitor())
        {
            check_orphaned();
            UpdateLastPrintResponseVerb target = null;
            target = (UpdateLastPrintResponseVerb)get_store().add_element_user(UPDATELASTPRINT$2);
            return target;
        }
    }
    
    /**
     * Unsets the "UpdateLastPrint" element
     */
    public void unsetUpdateLastPrint()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(UPDATELASTPRINT$2, 0);
        }
    }
}
