package com.dorviren.clublead.gl.coda.efinance.schemas.transaction.impl;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.impl.ResponseImpl;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersWithToleranceResponse;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UsersAndTolerances;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML GetResponsibleUsersWithToleranceResponse(@http://www.coda.com/efinance/schemas/transaction).
 *
 * This is a complex type.
 */
public class GetResponsibleUsersWithToleranceResponseImpl extends ResponseImpl implements GetResponsibleUsersWithToleranceResponse
{
    private static final long serialVersionUID = 1L;
    
    public GetResponsibleUsersWithToleranceResponseImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Name of the one optional child this class handles.
     */
    private static final QName RESPONSIBLEUSERSWITHTOLERANCE_QNAME = new QName("http://www.coda.com/efinance/schemas/transaction", "ResponsibleUsersWithTolerance");
    
    /**
     * Gets the "ResponsibleUsersWithTolerance" element
     */
    @Override
	public UsersAndTolerances getResponsibleUsersWithTolerance()
    {
        synchronized (monitor())
        {
            check_orphaned();
            UsersAndTolerances target = null;
            // Null when absent; otherwise the live element, so edits to it change this response
            // directly.
            target = (UsersAndTolerances)get_store().find_element_user(RESPONSIBLEUSERSWITHTOLERANCE_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "ResponsibleUsersWithTolerance" element
     */
    @Override
	public boolean isSetResponsibleUsersWithTolerance()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one such element is present.
            return get_store().count_elements(RESPONSIBLEUSERSWITHTOLERANCE_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "ResponsibleUsersWithTolerance" element
     */
    @Override
	public void setResponsibleUsersWithTolerance(UsersAndTolerances responsibleUsersWithTolerance)
    {
        synchronized (monitor())
        {
            check_orphaned();
            UsersAndTolerances target = null;
            // Find-then-add keeps a single element. Its value is copied from the argument, which
            // stays separate.
            target = (UsersAndTolerances)get_store().find_element_user(RESPONSIBLEUSERSWITHTOLERANCE_QNAME, 0);
            if (target == null)
            {
                target = (UsersAndTolerances)get_store().add_element_user(RESPONSIBLEUSERSWITHTOLERANCE_QNAME);
            }
            target.set(responsibleUsersWithTolerance);
        }
    }
    
    /**
     * Appends and returns a new empty "ResponsibleUsersWithTolerance" element
     */
    @Override
	public UsersAndTolerances addNewResponsibleUsersWithTolerance()
    {
        synchronized (monitor())
        {
            check_orphaned();
            UsersAndTolerances target = null;
            // Appends even if one already exists. The getter and setter then still use only the
            // first.
            target = (UsersAndTolerances)get_store().add_element_user(RESPONSIBLEUSERSWITHTOLERANCE_QNAME);
            return target;
        }
    }
    
    /**
     * Unsets the "ResponsibleUsersWithTolerance" element
     */
    @Override
	public void unsetResponsibleUsersWithTolerance()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first such element.
            get_store().remove_element(RESPONSIBLEUSERSWITHTOLERANCE_QNAME, 0);
        }
    }
}
