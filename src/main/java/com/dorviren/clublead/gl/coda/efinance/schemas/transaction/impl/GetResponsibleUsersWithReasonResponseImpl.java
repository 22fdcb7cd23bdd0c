/*
 * Wraps one response element and gives typed access to its single child, ResponsibleUsers, a user
 * code list. Each method holds the instance's monitor, checks that the object is still attached to
 * its document, and then finds, adds, counts or removes that child by name in the XMLBeans store.
 * The getter returns null when the child is absent, and setResponsibleUsers appends the child when
 * there is none.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction.impl;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML GetResponsibleUsersWithReasonResponse(@http://www.coda.com/efinance/schemas/transaction).
 *
 * This is a complex type.
 */
public class GetResponsibleUsersWithReasonResponseImpl extends com.dorviren.clublead.gl.coda.efinance.schemas.common.impl.ResponseImpl
    implements com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersWithReasonResponse
{
    private static final long serialVersionUID = 1L;

    /**
     * Passes the schema type to the base class; the static name below is the only other field.
     */
    public GetResponsibleUsersWithReasonResponseImpl(final SchemaType sType)
    {
        super( sType );
    }

    private static final javax.xml.namespace.QName RESPONSIBLEUSERS$0 = new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "ResponsibleUsers" );


    /**
     * Gets the "ResponsibleUsers" element
     */
    @Override
    public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList getResponsibleUsers()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList target = null;
            // Index 0 picks the first ResponsibleUsers child, or null when there is none; the
            // element returned is live, so edits to it change the document.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList)get_store().find_element_user( RESPONSIBLEUSERS$0, 0 );
            if ( target == null )
            {
                return null;
            }
            return target;
        }
    }


    /**
     * True if has "ResponsibleUsers" element
     */
    @Override
    public boolean isSetResponsibleUsers()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            // Presence is a count test, so one or more ResponsibleUsers children count as set.
            return get_store().count_elements( RESPONSIBLEUSERS$0 ) != 0;
        }
    }


    /**
     * Sets the "ResponsibleUsers" element
     */
    @Override
    public void setResponsibleUsers( final com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList responsibleUsers )
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList)get_store().find_element_user( RESPONSIBLEUSERS$0, 0 );
            if ( target == null )
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList)get_store().add_element_user( RESPONSIBLEUSERS$0 );
            }
            // Copies the argument's content into the first existing child, or into one just
            // appended, rather than storing the argument itself.
            target.set( responsibleUsers );
        }
    }


    /**
     * Appends and returns a new empty "ResponsibleUsers" element
     */
    @Override
    public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList addNewResponsibleUsers()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList target = null;
            // Appends even when a ResponsibleUsers child exists, leaving two; the getter, the
            // setter and unset act only on the first.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList)get_store().add_element_user( RESPONSIBLEUSERS$0 );
            return target;
        }
    }


    /**
     * Unsets the "ResponsibleUsers" element
     */
    @Override
    public void unsetResponsibleUsers()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            // Removes only the first child; after two addNew calls, one remains and
            // isSetResponsibleUsers still returns true.
            get_store().remove_element( RESPONSIBLEUSERS$0, 0 );
        }
    }
}
