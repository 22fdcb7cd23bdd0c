package com.dorviren.clublead.gl.coda.efinance.schemas.transaction.impl;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityUsage;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.impl.RequestImpl;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccount;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersWithToleranceRequest;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML GetResponsibleUsersWithToleranceRequest(@http://www.coda.com/efinance/schemas/transaction).
 *
 * This is a complex type.
 */
public class GetResponsibleUsersWithToleranceRequestImpl extends RequestImpl implements GetResponsibleUsersWithToleranceRequest
{
    /**
     * Every accessor below first takes the document's monitor, so threads sharing one document
     * take turns on its store; check_orphaned then runs so an object already cut from its document
     * throws before its store is read.
     */
    private static final long serialVersionUID = 1L;
    
    public GetResponsibleUsersWithToleranceRequestImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Child element names, all in the transaction namespace. A misspelt local name makes lookups
     * find nothing, so getters quietly return null instead of failing.
     */
    private static final QName COMPANYCODE_QNAME = new QName("http://www.coda.com/efinance/schemas/transaction", "CompanyCode");
    private static final QName ACCOUNT_QNAME = new QName("http://www.coda.com/efinance/schemas/transaction", "Account");
    private static final QName USAGE_QNAME = new QName("http://www.coda.com/efinance/schemas/transaction", "Usage");
    private static final QName USERS_QNAME = new QName("http://www.coda.com/efinance/schemas/transaction", "Users");

    
    /**
     * Gets the "CompanyCode" element
     */
    @Override
	public java.lang.String getCompanyCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Only the first CompanyCode is read. An absent element gives null, not an empty
            // string.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COMPANYCODE_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "CompanyCode" element
     */
    @Override
	public TypeGeneralCode xgetCompanyCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TypeGeneralCode target = null;
            // Returns the live element itself, not a copy, so changes made to it go straight into
            // this request. Null when absent.
            target = (TypeGeneralCode)get_store().find_element_user(COMPANYCODE_QNAME, 0);
            return target;
        }
    }
    
    /**
     * Sets the "CompanyCode" element
     */
    @Override
	public void setCompanyCode(java.lang.String companyCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks up before adding, so repeated calls overwrite the one element instead of
            // appending duplicates.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COMPANYCODE_QNAME, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(COMPANYCODE_QNAME);
            }
            target.setStringValue(companyCode);
        }
    }
    
    /**
     * Sets (as xml) the "CompanyCode" element
     */
    @Override
	public void xsetCompanyCode(TypeGeneralCode companyCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TypeGeneralCode target = null;
            target = (TypeGeneralCode)get_store().find_element_user(COMPANYCODE_QNAME, 0);
            if (target == null)
            {
                target = (TypeGeneralCode)get_store().add_element_user(COMPANYCODE_QNAME);
            }
            // set copies the argument's value into this document's element. Later changes to the
            // argument are not seen here.
            target.set(companyCode);
        }
    }
    
    /**
     * Gets the "Account" element
     */
    @Override
	public DestAndAccount getAccount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DestAndAccount target = null;
            target = (DestAndAccount)get_store().find_element_user(ACCOUNT_QNAME, 0);
            if (target == null)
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
	public void setAccount(DestAndAccount account)
    {
        synchronized (monitor())
        {
            check_orphaned();
            DestAndAccount target = null;
            target = (DestAndAccount)get_store().find_element_user(ACCOUNT_QNAME, 0);
            if (target == null)
            {
                target = (DestAndAccount)get_store().add_element_user(ACCOUNT_QNAME);
            }
            // Copies the contents of account into the existing or newly added element. The
            // caller's object stays separate from this request.
            target.set(account);
        }
    }
    
    /**
     * Appends and returns a new empty "Account" element
     */
    @Override
	public DestAndAccount addNewAccount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DestAndAccount target = null;
            // Appends even when an Account is already present; getAccount and setAccount then keep
            // working on the first one only.
            target = (DestAndAccount)get_store().add_element_user(ACCOUNT_QNAME);
            return target;
        }
    }
    
    /**
     * Gets the "Usage" element
     */
    @Override
	public TypeCtResponsibilityUsage.Enum getUsage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Null when Usage is absent; otherwise the element's value as a
            // TypeCtResponsibilityUsage constant.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(USAGE_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            return (TypeCtResponsibilityUsage.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "Usage" element
     */
    @Override
	public TypeCtResponsibilityUsage xgetUsage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TypeCtResponsibilityUsage target = null;
            target = (TypeCtResponsibilityUsage)get_store().find_element_user(USAGE_QNAME, 0);
            return target;
        }
    }
    
    /**
     * Sets the "Usage" element
     */
    @Override
	public void setUsage(TypeCtResponsibilityUsage.Enum usage)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same find-then-add rule as setCompanyCode: only the first Usage element is ever
            // written.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(USAGE_QNAME, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(USAGE_QNAME);
            }
            target.setEnumValue(usage);
        }
    }
    
    /**
     * Sets (as xml) the "Usage" element
     */
    @Override
	public void xsetUsage(TypeCtResponsibilityUsage usage)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TypeCtResponsibilityUsage target = null;
            target = (TypeCtResponsibilityUsage)get_store().find_element_user(USAGE_QNAME, 0);
            if (target == null)
            {
                target = (TypeCtResponsibilityUsage)get_store().add_element_user(USAGE_QNAME);
            }
            target.set(usage);
        }
    }
    
    /**
     * Gets the "Users" element
     */
    @Override
	public UserCodeList getUsers()
    {
        synchronized (monitor())
        {
            check_orphaned();
            UserCodeList target = null;
            target = (UserCodeList)get_store().find_element_user(USERS_QNAME, 0);
            if (target == null)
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
        synchronized (monitor())
        {
            check_orphaned();
            // Users is the only child here with isSet and unset methods. CompanyCode, Account and
            // Usage have neither.
            return get_store().count_elements(USERS_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "Users" element
     */
    @Override
	public void setUsers(UserCodeList users)
    {
        synchronized (monitor())
        {
            check_orphaned();
            UserCodeList target = null;
            target = (UserCodeList)get_store().find_element_user(USERS_QNAME, 0);
            if (target == null)
            {
                target = (UserCodeList)get_store().add_element_user(USERS_QNAME);
            }
            target.set(users);
        }
    }
    
    /**
     * Appends and returns a new empty "Users" element
     */
    @Override
	public UserCodeList addNewUsers()
    {
        synchronized (monitor())
        {
            check_orphaned();
            UserCodeList target = null;
            // Like addNewAccount, this appends whether or not a Users element already exists.
            target = (UserCodeList)get_store().add_element_user(USERS_QNAME);
            return target;
        }
    }
    
    /**
     * Unsets the "Users" element
     */
    @Override
	public void unsetUsers()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first Users element.
            get_store().remove_element(USERS_QNAME, 0);
        }
    }
}
