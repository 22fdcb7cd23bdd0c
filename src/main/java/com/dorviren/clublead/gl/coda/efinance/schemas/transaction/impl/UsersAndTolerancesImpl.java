/*
 * Manages a single optional UsersAndTolerances child, typed as UserAndToleranceList, of an
 * XMLBeans complex value. The getter returns null when the child is absent, and the setter creates
 * the child when needed before assigning. addNewUsersAndTolerances appends a fresh empty child,
 * and each method locks on monitor() and calls check_orphaned() first.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction.impl;

import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndToleranceList;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UsersAndTolerances;

/**
 * An XML UsersAndTolerances(@http://www.coda.com/efinance/schemas/transaction).
 *
 * This is a complex type.
 */
public class UsersAndTolerancesImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements UsersAndTolerances
{
    private static final long serialVersionUID = 1L;
    
    public UsersAndTolerancesImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    private static final javax.xml.namespace.QName USERSANDTOLERANCES$0 = 
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "UsersAndTolerances");    
    
    /**
     * Gets the "UsersAndTolerances" element
     */
    @Override
	public UserAndToleranceList getUsersAndTolerances()
    {
        synchronized (monitor())
        {
            check_orphaned();
            UserAndToleranceList target = null;
            // Only the first matching child, at index 0, is read; a missing element gives null to
            // the caller and is not thrown.
            target = (UserAndToleranceList)get_store().find_element_user(USERSANDTOLERANCES$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "UsersAndTolerances" element
     */
    @Override
	public void setUsersAndTolerances(UserAndToleranceList usersAndTolerances)
    {
        synchronized (monitor())
        {
            check_orphaned();
            UserAndToleranceList target = null;
            target = (UserAndToleranceList)get_store().find_element_user(USERSANDTOLERANCES$0, 0);
            // When no child exists, one is appended first, so the call works on an empty parent;
            // otherwise the first child receives the value in place.
            if (target == null)
            {
                target = (UserAndToleranceList)get_store().add_element_user(USERSANDTOLERANCES$0);
            }
            target.set(usersAndTolerances);
        }
    }
    
    /**
     * Appends and returns a new empty "UsersAndTolerances" element
     */
    @Override
	public UserAndToleranceList addNewUsersAndTolerances()
    {
        synchronized (monitor())
        {
            check_orphaned();
            UserAndToleranceList target = null;
            // Appends without looking for an existing child, unlike setUsersAndTolerances, and
            // returns the new empty element for the caller to fill.
            target = (UserAndToleranceList)get_store().add_element_user(USERSANDTOLERANCES$0);
            return target;
        }
    }
}
