/*
 * Wraps one optional "NotResponsibleAccounts" child, of type DeniedAccounts, inside a
 * Response-derived XML object. Each method takes the monitor() lock and calls check_orphaned()
 * before it works on get_store(). Only the first matching child is read, overwritten or removed:
 * the getter returns it or null, the presence test counts matches, the setter reuses or creates
 * it, addNew appends, and unset removes index 0.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction.impl;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.impl.ResponseImpl;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CheckElementResponsibilityAccountAccessResponse;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DeniedAccounts;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML Response(@http://www.coda.com/efinance/schemas/transaction).
 *
 * This is a complex type.
 */
public class CheckElementResponsibilityAccountAccessResponseImpl extends ResponseImpl implements CheckElementResponsibilityAccountAccessResponse {
	private static final long serialVersionUID = 1L;
	
    public CheckElementResponsibilityAccountAccessResponseImpl(SchemaType sType)
    {
        super(sType);
    }

    private static final javax.xml.namespace.QName NOTRESPONSIBLEACCOUNTS$0 = 
            new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "NotResponsibleAccounts");


    /**
     * Gets the "NotResponsibleAccounts" element
     */
    public DeniedAccounts getNotResponsibleAccounts()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DeniedAccounts target = null;
            // Only index 0 is looked at; when there is no such child the method returns null
            // instead of throwing.
            target = (DeniedAccounts)get_store().find_element_user(NOTRESPONSIBLEACCOUNTS$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "NotResponsibleAccounts" element
     */
    public boolean isSetNotResponsibleAccounts()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is decided by count, so any number of matching children above zero reads as
            // set.
            return get_store().count_elements(NOTRESPONSIBLEACCOUNTS$0) != 0;
        }
    }

    /**
     * Sets the "NotResponsibleAccounts" element
     */
    public void setNotResponsibleAccounts(DeniedAccounts notResponsibleAccounts)
    {
        synchronized (monitor())
        {
            check_orphaned();
            DeniedAccounts target = null;
            // Reuses the first child when one exists, so repeated calls overwrite a single element
            // instead of adding more; only when none exists is one appended before the copy.
            target = (DeniedAccounts)get_store().find_element_user(NOTRESPONSIBLEACCOUNTS$0, 0);
            if (target == null)
            {
                target = (DeniedAccounts)get_store().add_element_user(NOTRESPONSIBLEACCOUNTS$0);
            }
            target.set(notResponsibleAccounts);
        }
    }

    /**
     * Appends and returns a new empty "NotResponsibleAccounts" element
     */
    public DeniedAccounts addNewNotResponsibleAccounts()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DeniedAccounts target = null;
            // Appends without looking for an existing child, unlike the setter above, and returns
            // the empty element for the caller to fill.
            target = (DeniedAccounts)get_store().add_element_user(NOTRESPONSIBLEACCOUNTS$0);
            return target;
        }
    }

    /**
     * Unsets the "NotResponsibleAccounts" element
     */
    public void unsetNotResponsibleAccounts()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first matching child, at index 0.
            get_store().remove_element(NOTRESPONSIBLEACCOUNTS$0, 0);
        }
    }
}
