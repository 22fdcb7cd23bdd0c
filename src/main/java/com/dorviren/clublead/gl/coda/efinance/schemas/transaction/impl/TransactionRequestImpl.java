/*
 * Holds the two request verbs, GetDocument and UpdateLastPrint, on top of whatever request content
 * the inherited base class stores. Both verbs follow one pattern: get returns the first matching
 * child or null, isSet counts matching children, set overwrites the first one or creates it,
 * addNew appends, and unset removes the first. Every read and write goes through the XMLBeans
 * store under the monitor shared with the rest of the document, and each call first rejects an
 * object that has been detached from its document.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction.impl;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.impl.ServiceRequestImpl;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDocumentRequestVerb;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TransactionRequest;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequestVerb;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML TransactionRequest(@http://www.coda.com/efinance/schemas/transaction).
 *
 * This is a complex type.
 */
public class TransactionRequestImpl extends ServiceRequestImpl implements TransactionRequest
{
    private static final long serialVersionUID = 1L;
    
    public TransactionRequestImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Element names for the two verbs; each group of accessors sees only children whose namespace
     * and local name both match its name.
     */
    private static final QName GETDOCUMENT$0 = 
        new QName("http://www.coda.com/efinance/schemas/transaction", "GetDocument");
    private static final QName UPDATELASTPRINT$2 = 
        new QName("http://www.coda.com/efinance/schemas/transaction", "UpdateLastPrint");
    
    
    /**
     * Gets the "GetDocument" element
     */
    public GetDocumentRequestVerb getGetDocument()
    {
        // Returns the first GetDocument child as a live object, so edits to it change this request
        // directly; null when the element is absent.
        synchronized (monitor())
        {
            check_orphaned();
            GetDocumentRequestVerb target = null;
            target = (GetDocumentRequestVerb)get_store().find_element_user(GETDOCUMENT$0, 0);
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
            // Counts rather than fetches, so it answers true for one or more GetDocument children;
            // after addNewGetDocument is called twice the count is 2 and this still returns true.
            return get_store().count_elements(GETDOCUMENT$0) != 0;
        }
    }
    
    /**
     * Sets the "GetDocument" element
     */
    public void setGetDocument(GetDocumentRequestVerb getDocument)
    {
        synchronized (monitor())
        {
            check_orphaned();
            GetDocumentRequestVerb target = null;
            // Reusing the first child keeps repeated calls from piling up elements: calling this
            // twice leaves one GetDocument whose content is a copy of the last argument.
            target = (GetDocumentRequestVerb)get_store().find_element_user(GETDOCUMENT$0, 0);
            if (target == null)
            {
                target = (GetDocumentRequestVerb)get_store().add_element_user(GETDOCUMENT$0);
            }
            target.set(getDocument);
        }
    }
    
    /**
     * Appends and returns a new empty "GetDocument" element
     */
    public GetDocumentRequestVerb addNewGetDocument()
    {
        synchronized (monitor())
        {
            check_orphaned();
            GetDocumentRequestVerb target = null;
            // Appends unconditionally, unlike setGetDocument, so a second call on a request that
            // already has one yields two GetDocument children while getGetDocument still returns
            // only the first.
            target = (GetDocumentRequestVerb)get_store().add_element_user(GETDOCUMENT$0);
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
            // Removes only index 0, so if addNewGetDocument was called twice one GetDocument child
            // remains and isSetGetDocument stays true.
            get_store().remove_element(GETDOCUMENT$0, 0);
        }
    }
    
    /**
     * Gets the "UpdateLastPrint" element
     */
    public UpdateLastPrintRequestVerb getUpdateLastPrint()
    {
        synchronized (monitor())
        {
            check_orphaned();
            UpdateLastPrintRequestVerb target = null;
            // Same lookup as for GetDocument, keyed by the UpdateLastPrint name; null means this
            // verb is not in the request.
            target = (UpdateLastPrintRequestVerb)get_store().find_element_user(UPDATELASTPRINT$2, 0);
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
    public void setUpdateLastPrint(UpdateLastPrintRequestVerb updateLastPrint)
    {
        synchronized (monitor())
        {
            check_orphaned();
            UpdateLastPrintRequestVerb target = null;
            target = (UpdateLastPrintRequestVerb)get_store().find_element_user(UPDATELASTPRINT$2, 0);
            if (target == null)
            {
                target = (UpdateLastPrintRequestVerb)get_store().add_element_user(UPDATELASTPRINT$2);
            }
            target.set(updateLastPrint);
        }
    }
    
    /**
     * Appends and returns a new empty "UpdateLastPrint" element
     */
    public UpdateLastPrintRequestVerb addNewUpdateLastPrint()
    {
        synchronized (monitor())
        {
            check_orphaned();
            UpdateLastPrintRequestVerb target = null;
            target = (UpdateLastPrintRequestVerb)get_store().add_element_user(UPDATELASTPRINT$2);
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
