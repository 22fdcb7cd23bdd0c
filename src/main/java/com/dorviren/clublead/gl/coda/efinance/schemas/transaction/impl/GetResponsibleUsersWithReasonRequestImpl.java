/*
 * Wraps one request element in an XMLBeans store and gives typed access to its five child
 * elements: CompanyCode, Account, Usage, Users and ReasonCode. Each accessor takes the instance's
 * monitor, checks that the object is still attached to its document, and then looks the child up
 * by qualified name in the store. Getters, including the xget ones, return null when the child is
 * absent. Plain setters reuse the first existing child or append one if there is none, while the
 * addNew methods always append. Users is the only child here that has a presence test and a
 * removal method.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction.impl;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML GetResponsibleUsersWithReasonRequest(@http://www.coda.com/efinance/schemas/transaction).
 *
 * This is a complex type.
 */
public class GetResponsibleUsersWithReasonRequestImpl extends com.dorviren.clublead.gl.coda.efinance.schemas.common.impl.RequestImpl
    implements com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersWithReasonRequest
{
    private static final long serialVersionUID = 1L;

    /**
     * Passes the schema type to the base class unchanged; this class adds no instance state of its
     * own beyond the static names below.
     */
    public GetResponsibleUsersWithReasonRequestImpl(final SchemaType sType)
    {
        super( sType );
    }

    /**
     * Qualified names of the child elements, all in the same transaction namespace; every accessor
     * passes one of these to the store, so a changed local part would make look-ups find nothing
     * and make setters create a differently named element.
     */
    private static final javax.xml.namespace.QName COMPANYCODE$0 = new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "CompanyCode" );
    private static final javax.xml.namespace.QName ACCOUNT$2 = new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "Account" );
    private static final javax.xml.namespace.QName USAGE$4 = new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "Usage" );
    private static final javax.xml.namespace.QName USERS$6 = new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "Users" );
    private static final javax.xml.namespace.QName REASONCODE$8 = new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "ReasonCode" );


    /**
     * Gets the "CompanyCode" element
     */
    @Override
    public java.lang.String getCompanyCode()
    {
        // Each accessor holds the store's monitor for its whole body, so the look-up and any
        // following add happen as one step for other threads that use the same document.
        synchronized ( monitor() )
        {
            // check_orphaned fails with an exception if this object has been disconnected from its
            // document, for example after its element was removed, rather than reading a stale
            // store.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 selects the first CompanyCode child; the store returns null when there is
            // none, which this getter passes on as null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user( COMPANYCODE$0, 0 );
            if ( target == null )
            {
                return null;
            }
            // Returns the element's text as a plain string, with no conversion to the code type.
            return target.getStringValue();
        }
    }


    /**
     * Gets (as xml) the "CompanyCode" element
     */
    @Override
    public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode xgetCompanyCode()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode target = null;
            // Unlike getCompanyCode, this returns the live typed element, so changes made through
            // it alter the document directly; null when the child is absent.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode)get_store().find_element_user( COMPANYCODE$0, 0 );
            return target;
        }
    }


    /**
     * Sets the "CompanyCode" element
     */
    @Override
    public void setCompanyCode( final java.lang.String companyCode )
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looking up first makes repeated calls overwrite one element: the first call on a
            // request with no CompanyCode appends it, and later calls find it at index 0 and only
            // replace its text.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user( COMPANYCODE$0, 0 );
            if ( target == null )
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user( COMPANYCODE$0 );
            }
            target.setStringValue( companyCode );
        }
    }


    /**
     * Sets (as xml) the "CompanyCode" element
     */
    @Override
    public void xsetCompanyCode( final com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode companyCode )
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode)get_store().find_element_user( COMPANYCODE$0, 0 );
            if ( target == null )
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode)get_store().add_element_user( COMPANYCODE$0 );
            }
            // set copies the given object's content into the stored element, so later changes to
            // the argument do not reach this document.
            target.set( companyCode );
        }
    }


    /**
     * Gets the "Account" element
     */
    @Override
    public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccount getAccount()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccount target = null;
            // The result is the live Account child, so callers can edit its content in place
            // without calling setAccount.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccount)get_store().find_element_user( ACCOUNT$2, 0 );
            if ( target == null )
            {
                return null;
            }
            return target;
        }
    }


    /**
     * Sets the "Account" element
     */
    @Override
    public void setAccount( final com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccount account )
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccount target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccount)get_store().find_element_user( ACCOUNT$2, 0 );
            if ( target == null )
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccount)get_store().add_element_user( ACCOUNT$2 );
            }
            // Copies the argument's content into the existing or newly appended Account element
            // rather than storing the argument object itself.
            target.set( account );
        }
    }


    /**
     * Appends and returns a new empty "Account" element
     */
    @Override
    public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccount addNewAccount()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccount target = null;
            // add_element_user appends even when an Account already exists, so calling this twice
            // leaves two Account children, and getAccount and setAccount keep working on the first
            // one.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccount)get_store().add_element_user( ACCOUNT$2 );
            return target;
        }
    }


    /**
     * Gets the "Usage" element
     */
    @Override
    public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityUsage.Enum getUsage()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user( USAGE$4, 0 );
            if ( target == null )
            {
                return null;
            }
            // getEnumValue yields the library's generic enum value, which is cast to the usage
            // enum; the cast relies on the child's schema type being that enumeration, as
            // xgetUsage also assumes.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityUsage.Enum)target.getEnumValue();
        }
    }


    /**
     * Gets (as xml) the "Usage" element
     */
    @Override
    public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityUsage xgetUsage()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityUsage target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityUsage)get_store().find_element_user( USAGE$4, 0 );
            return target;
        }
    }


    /**
     * Sets the "Usage" element
     */
    @Override
    public void setUsage( final com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityUsage.Enum usage )
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user( USAGE$4, 0 );
            if ( target == null )
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user( USAGE$4 );
            }
            // Writes the enum value into the existing Usage element, or into one just appended if
            // the request had none.
            target.setEnumValue( usage );
        }
    }


    /**
     * Sets (as xml) the "Usage" element
     */
    @Override
    public void xsetUsage( final com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityUsage usage )
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityUsage target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityUsage)get_store().find_element_user( USAGE$4, 0 );
            if ( target == null )
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityUsage)get_store().add_element_user( USAGE$4 );
            }
            target.set( usage );
        }
    }


    /**
     * Gets the "Users" element
     */
    @Override
    public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList getUsers()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList)get_store().find_element_user( USERS$6, 0 );
            if ( target == null )
            {
                return null;
            }
            return target;
        }
    }


    /**
     * True if has "Users" element
     */
    @Override
    public boolean isSetUsers()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            // Presence is a count test, so any number of Users children, including several created
            // through addNewUsers, counts as set.
            return get_store().count_elements( USERS$6 ) != 0;
        }
    }


    /**
     * Sets the "Users" element
     */
    @Override
    public void setUsers( final com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList users )
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList)get_store().find_element_user( USERS$6, 0 );
            if ( target == null )
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList)get_store().add_element_user( USERS$6 );
            }
            target.set( users );
        }
    }


    /**
     * Appends and returns a new empty "Users" element
     */
    @Override
    public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList addNewUsers()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList target = null;
            // Appends a further Users child even when one exists; getUsers, setUsers and
            // unsetUsers all act only on the first.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList)get_store().add_element_user( USERS$6 );
            return target;
        }
    }


    /**
     * Unsets the "Users" element
     */
    @Override
    public void unsetUsers()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            // Removes only the first Users child; if addNewUsers had added two, one remains and
            // isSetUsers still returns true.
            get_store().remove_element( USERS$6, 0 );
        }
    }


    /**
     * Gets the "ReasonCode" element
     */
    @Override
    public java.lang.String getReasonCode()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same look-up as for CompanyCode: the first ReasonCode child, or null when the
            // request has none.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user( REASONCODE$8, 0 );
            if ( target == null )
            {
                return null;
            }
            return target.getStringValue();
        }
    }


    /**
     * Gets (as xml) the "ReasonCode" element
     */
    @Override
    public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode xgetReasonCode()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode)get_store().find_element_user( REASONCODE$8, 0 );
            return target;
        }
    }


    /**
     * Sets the "ReasonCode" element
     */
    @Override
    public void setReasonCode( final java.lang.String reasonCode )
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // An existing ReasonCode is overwritten in place; only a request without one gets a
            // new element appended.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user( REASONCODE$8, 0 );
            if ( target == null )
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user( REASONCODE$8 );
            }
            target.setStringValue( reasonCode );
        }
    }


    /**
     * Sets (as xml) the "ReasonCode" element
     */
    @Override
    public void xsetReasonCode( final com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode reasonCode )
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode)get_store().find_element_user( REASONCODE$8, 0 );
            if ( target == null )
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode)get_store().add_element_user( REASONCODE$8 );
            }
            // Copies the given code object's content into the stored element instead of keeping a
            // reference to the argument.
            target.set( reasonCode );
        }
    }
}
