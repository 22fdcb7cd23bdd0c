/*
 * Reads and writes four child elements of a responsibility account-access check request in the
 * XMLBeans store: CompanyCode and User as text codes, Accounts as a nested object, and Usage as an
 * enumeration. String and enum fields come in pairs: the plain get and set convert through
 * SimpleValue, while the x-prefixed forms pass the typed XML object. Every accessor takes the
 * object's monitor and calls check_orphaned before using get_store(). Getters and setters look
 * only at the first child with the matching name, and setters reuse it when present or add one
 * otherwise, so repeated sets keep a single element.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction.impl;

/**
 * XMLBeans implementation of CheckElementResponsibilityAccountAccessRequest(@http://www.coda.com/efinance/schemas/transaction).
 *
 * This is a complex type.
 */
public class CheckElementResponsibilityAccountAccessRequestImpl extends com.dorviren.clublead.gl.coda.efinance.schemas.common.impl.RequestImpl implements com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CheckElementResponsibilityAccountAccessRequest
{
    private static final long serialVersionUID = 1L;
    
    public CheckElementResponsibilityAccountAccessRequestImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified names for the four children, all in the transaction namespace; each store call
     * picks its child by one of these.
     */
    private static final javax.xml.namespace.QName COMPANYCODE$0 = 
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "CompanyCode");
    private static final javax.xml.namespace.QName ACCOUNTS$2 = 
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "Accounts");
    private static final javax.xml.namespace.QName USAGE$4 = 
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "Usage");
    private static final javax.xml.namespace.QName USER$6 = 
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "User");
    
    
    /**
     * Gets the "CompanyCode" element
     */
    public java.lang.String getCompanyCode()
    {
        // Holding the monitor keeps the lookup and the read together for threads that share this
        // object's lock.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks at the first CompanyCode child only; with none present null is returned,
            // otherwise its text as a String.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COMPANYCODE$0, 0);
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
    public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode xgetCompanyCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode target = null;
            // Returns the typed element itself, or null when absent, since casting a null lookup
            // stays null.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode)get_store().find_element_user(COMPANYCODE$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "CompanyCode" element
     */
    public void setCompanyCode(java.lang.String companyCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses an existing CompanyCode child and adds one only when missing, so calling this
            // twice leaves one element holding the last value.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COMPANYCODE$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(COMPANYCODE$0);
            }
            target.setStringValue(companyCode);
        }
    }
    
    /**
     * Sets (as xml) the "CompanyCode" element
     */
    public void xsetCompanyCode(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode companyCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode target = null;
            // Same find-or-add step as setCompanyCode, but the content comes from the typed
            // companyCode object instead of a string.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode)get_store().find_element_user(COMPANYCODE$0, 0);
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode)get_store().add_element_user(COMPANYCODE$0);
            }
            // Writes the typed object's value into the found or added child, leaving its place in
            // the document unchanged.
            target.set(companyCode);
        }
    }
    
    /**
     * Gets the "Accounts" element
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccountList getAccounts()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccountList target = null;
            // Accounts is read as a whole object; null means the child is absent, which
            // isSetAccounts reports as false.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccountList)get_store().find_element_user(ACCOUNTS$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Accounts" element
     */
    public boolean isSetAccounts()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Any count above zero means the Accounts child is present.
            return get_store().count_elements(ACCOUNTS$2) != 0;
        }
    }
    
    /**
     * Sets the "Accounts" element
     */
    public void setAccounts(com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccountList accounts)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccountList target = null;
            // Overwrites the existing Accounts child's content when there is one, else adds a
            // child first, so this call creates at most one element.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccountList)get_store().find_element_user(ACCOUNTS$2, 0);
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccountList)get_store().add_element_user(ACCOUNTS$2);
            }
            target.set(accounts);
        }
    }
    
    /**
     * Appends and returns a new empty "Accounts" element
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccountList addNewAccounts()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccountList target = null;
            // Adds a new Accounts child even if one already exists, whereas setAccounts reuses the
            // first.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccountList)get_store().add_element_user(ACCOUNTS$2);
            return target;
        }
    }
    
    /**
     * Unsets the "Accounts" element
     */
    public void unsetAccounts()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the first Accounts child, at index 0, is removed.
            get_store().remove_element(ACCOUNTS$2, 0);
        }
    }
    
    /**
     * Gets the "Usage" element
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityUsage.Enum getUsage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // A missing Usage gives null; otherwise the stored value is read through getEnumValue
            // and cast to the enumeration's Enum type.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(USAGE$4, 0);
            if (target == null)
            {
                return null;
            }
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityUsage.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "Usage" element
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityUsage xgetUsage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityUsage target = null;
            // Returns the typed Usage element or null, with no conversion to the Enum constant.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityUsage)get_store().find_element_user(USAGE$4, 0);
            return target;
        }
    }
    
    /**
     * Sets the "Usage" element
     */
    public void setUsage(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityUsage.Enum usage)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Finds or adds the Usage child, then stores the enum constant through setEnumValue.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(USAGE$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(USAGE$4);
            }
            target.setEnumValue(usage);
        }
    }
    
    /**
     * Sets (as xml) the "Usage" element
     */
    public void xsetUsage(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityUsage usage)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityUsage target = null;
            // Like setUsage, but the content is taken from a typed Usage object rather than an
            // Enum constant.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityUsage)get_store().find_element_user(USAGE$4, 0);
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityUsage)get_store().add_element_user(USAGE$4);
            }
            target.set(usage);
        }
    }
    
    /**
     * Gets the "User" element
     */
    public java.lang.String getUser()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // User follows the CompanyCode pattern: first matching child only, null when absent,
            // else its text.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(USER$6, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "User" element
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode xgetUser()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode target = null;
            // Typed view of User; User and CompanyCode both use TypeGeneralCode as their XML type.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode)get_store().find_element_user(USER$6, 0);
            return target;
        }
    }
    
    /**
     * Sets the "User" element
     */
    public void setUser(java.lang.String user)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-add keeps a single User child across repeated calls.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(USER$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(USER$6);
            }
            target.setStringValue(user);
        }
    }
    
    /**
     * Sets (as xml) the "User" element
     */
    public void xsetUser(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode user)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode target = null;
            // Typed counterpart of setUser, filling the found or added child from the given
            // TypeGeneralCode.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode)get_store().find_element_user(USER$6, 0);
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode)get_store().add_element_user(USER$6);
            }
            target.set(user);
        }
    }
}
