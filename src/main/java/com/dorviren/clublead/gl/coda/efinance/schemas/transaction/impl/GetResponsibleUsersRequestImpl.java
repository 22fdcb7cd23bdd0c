/*
 * Gives typed read and write access to the six child elements of a GetResponsibleUsersRequest XML
 * value, kept in the Apache XMLBeans store this object inherits through RequestImpl. Each accessor
 * locks the store's monitor, checks that the object is still attached, then finds, adds or removes
 * child elements by the qualified names in the static QName fields. The plain getters and setters
 * convert between Java values (String, enum, BigDecimal) and element text, while the x-prefixed
 * pairs read or copy the schema-typed XML objects themselves. Getters return null when an element
 * is absent, and setters create the element on first use and overwrite it after that.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction.impl;

import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequest;

/**
 * An XML GetResponsibleUsersRequest(@http://www.coda.com/efinance/schemas/transaction).
 *
 * This is a complex type.
 */
public class GetResponsibleUsersRequestImpl extends com.dorviren.clublead.gl.coda.efinance.schemas.common.impl.RequestImpl implements GetResponsibleUsersRequest
{
    /**
     * Fixed version stamp for Java serialization of this class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Passes the schema type up to RequestImpl unchanged; this class adds no instance state of its
     * own, only the static element names below.
     */
    public GetResponsibleUsersRequestImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }

    /**
     * All six names are in the transaction namespace; every lookup here matches children by
     * namespace and local name together, so an element with the same local name in another
     * namespace is not found.
     */
    private static final javax.xml.namespace.QName COMPANYCODE$0 = 
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "CompanyCode");
    private static final javax.xml.namespace.QName ACCOUNTS$2 = 
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "Accounts");
    private static final javax.xml.namespace.QName USAGE$4 = 
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "Usage");
    private static final javax.xml.namespace.QName USERS$6 = 
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "Users");
    private static final javax.xml.namespace.QName CURRENCYCODE$8 = 
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "CurrencyCode");
    /**
     * Value is read and written as a BigDecimal by getValue and setValue, and as a TypeMoneyB by
     * the x-prefixed pair.
     */
    private static final javax.xml.namespace.QName VALUE$10 = 
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "Value");


    /**
     * Gets the "CompanyCode" element
     */
    @Override
    public java.lang.String getCompanyCode()
    {
        // Every accessor holds the store's monitor for its whole body, so a lookup and any add or
        // write that follows it run as one step for other threads using the same document.
        synchronized (monitor())
        {
            // Throws if this object has been detached from its document, for example after its own
            // element was removed, instead of reading a stale store.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 selects the first CompanyCode child; any later duplicates are never seen by
            // this getter.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COMPANYCODE$0, 0);
            // A missing element gives null rather than an empty string, so callers can tell an
            // absent code from a blank one.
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
    public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode xgetCompanyCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode target = null;
            // Returns the live typed element, or null when absent; changes made through the
            // returned object go straight into this document.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode)get_store().find_element_user(COMPANYCODE$0, 0);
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
            // Reuses an existing element when there is one, so calling setCompanyCode with "A" and
            // then "B" leaves a single CompanyCode element holding "B".
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COMPANYCODE$0, 0);
            if (target == null)
            {
                // Created only on the first set; add_element_user appends it after any existing
                // children with that name.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(COMPANYCODE$0);
            }
            target.setStringValue(companyCode);
        }
    }

    /**
     * Sets (as xml) the "CompanyCode" element
     */
    @Override
    public void xsetCompanyCode(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode companyCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode)get_store().find_element_user(COMPANYCODE$0, 0);
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode)get_store().add_element_user(COMPANYCODE$0);
            }
            // XMLBeans set copies the content of the given object into this document's element
            // rather than keeping the argument, so later edits to the argument do not reach this
            // request.
            target.set(companyCode);
        }
    }

    /**
     * Gets the "Accounts" element
     */
    @Override
    public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccountList getAccounts()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccountList target = null;
            // Accounts is a complex element with no string form, so the typed object itself is
            // returned, or null if there is none.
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
    @Override
    public boolean isSetAccounts()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts every Accounts child, so this is true for one element or several, even though
            // the getters look only at the first.
            return get_store().count_elements(ACCOUNTS$2) != 0;
        }
    }

    /**
     * Sets the "Accounts" element
     */
    @Override
    public void setAccounts(com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccountList accounts)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccountList target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccountList)get_store().find_element_user(ACCOUNTS$2, 0);
            // Same find-or-create step as the simple setters: an existing Accounts element is
            // overwritten with a copy of the argument, otherwise a new one is appended first.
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
    @Override
    public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccountList addNewAccounts()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccountList target = null;
            // Always appends, even when an Accounts element exists; after setAccounts and then
            // addNewAccounts there are two Accounts children, and getAccounts still reads the
            // first.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccountList)get_store().add_element_user(ACCOUNTS$2);
            return target;
        }
    }

    /**
     * Unsets the "Accounts" element
     */
    @Override
    public void unsetAccounts()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first Accounts element; if addNewAccounts had added a second, that
            // one stays and becomes index 0.
            get_store().remove_element(ACCOUNTS$2, 0);
        }
    }

    /**
     * Gets the "Usage" element
     */
    @Override
    public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityUsage.Enum getUsage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(USAGE$4, 0);
            if (target == null)
            {
                return null;
            }
            // getEnumValue returns the matching constant of the XMLBeans string enumeration, and
            // the cast narrows it to the Usage enum type of this schema.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityUsage.Enum)target.getEnumValue();
        }
    }

    /**
     * Gets (as xml) the "Usage" element
     */
    @Override
    public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityUsage xgetUsage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityUsage target = null;
            // Returns the typed element, so callers can inspect it as a schema value; null when no
            // Usage element exists.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityUsage)get_store().find_element_user(USAGE$4, 0);
            return target;
        }
    }

    /**
     * Sets the "Usage" element
     */
    @Override
    public void setUsage(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityUsage.Enum usage)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(USAGE$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(USAGE$4);
            }
            // setEnumValue writes the constant's string form as the element text, reusing the
            // element found or created above.
            target.setEnumValue(usage);
        }
    }

    /**
     * Sets (as xml) the "Usage" element
     */
    @Override
    public void xsetUsage(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityUsage usage)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityUsage target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityUsage)get_store().find_element_user(USAGE$4, 0);
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityUsage)get_store().add_element_user(USAGE$4);
            }
            // Copies the given typed value into the single Usage element instead of appending
            // another.
            target.set(usage);
        }
    }

    /**
     * Gets the "Users" element
     */
    @Override
    public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList getUsers()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList target = null;
            // Users follows the same pattern as Accounts: a typed complex element, or null when
            // absent.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList)get_store().find_element_user(USERS$6, 0);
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
            // Accounts, Users, CurrencyCode and Value each have isSet and unset methods here;
            // CompanyCode and Usage have neither.
            return get_store().count_elements(USERS$6) != 0;
        }
    }

    /**
     * Sets the "Users" element
     */
    @Override
    public void setUsers(com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList users)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList)get_store().find_element_user(USERS$6, 0);
            if (target == null)
            {
                // Created only when no Users element exists, so repeated setUsers calls keep
                // exactly one.
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList)get_store().add_element_user(USERS$6);
            }
            target.set(users);
        }
    }

    /**
     * Appends and returns a new empty "Users" element
     */
    @Override
    public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList addNewUsers()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList target = null;
            // Appends unconditionally, like addNewAccounts; call it only when no Users element
            // exists yet, or the getters keep reading the older first one.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList)get_store().add_element_user(USERS$6);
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
            // Removes the first Users element only.
            get_store().remove_element(USERS$6, 0);
        }
    }

    /**
     * Gets the "CurrencyCode" element
     */
    @Override
    public java.lang.String getCurrencyCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // CurrencyCode is read here as plain text; the xml-side accessors type it as
            // TypeGeneralCodeB.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CURRENCYCODE$8, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "CurrencyCode" element
     */
    @Override
    public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCodeB xgetCurrencyCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCodeB target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCodeB)get_store().find_element_user(CURRENCYCODE$8, 0);
            return target;
        }
    }

    /**
     * True if has "CurrencyCode" element
     */
    @Override
    public boolean isSetCurrencyCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more CurrencyCode children; the getters read only the first.
            return get_store().count_elements(CURRENCYCODE$8) != 0;
        }
    }

    /**
     * Sets the "CurrencyCode" element
     */
    @Override
    public void setCurrencyCode(java.lang.String currencyCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CURRENCYCODE$8, 0);
            // Find-or-create keeps one CurrencyCode element however many times this setter runs.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CURRENCYCODE$8);
            }
            target.setStringValue(currencyCode);
        }
    }

    /**
     * Sets (as xml) the "CurrencyCode" element
     */
    @Override
    public void xsetCurrencyCode(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCodeB currencyCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCodeB target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCodeB)get_store().find_element_user(CURRENCYCODE$8, 0);
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCodeB)get_store().add_element_user(CURRENCYCODE$8);
            }
            target.set(currencyCode);
        }
    }

    /**
     * Unsets the "CurrencyCode" element
     */
    @Override
    public void unsetCurrencyCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first CurrencyCode element, after which getCurrencyCode returns null if
            // that was the only one.
            get_store().remove_element(CURRENCYCODE$8, 0);
        }
    }

    /**
     * Gets the "Value" element
     */
    @Override
    public java.math.BigDecimal getValue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(VALUE$10, 0);
            if (target == null)
            {
                return null;
            }
            // The amount comes back as a BigDecimal, so no binary rounding happens: a text of 0.10
            // stays exactly one tenth.
            return target.getBigDecimalValue();
        }
    }

    /**
     * Gets (as xml) the "Value" element
     */
    @Override
    public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB xgetValue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB target = null;
            // Returns the typed money element itself, or null when no Value element exists.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB)get_store().find_element_user(VALUE$10, 0);
            return target;
        }
    }

    /**
     * True if has "Value" element
     */
    @Override
    public boolean isSetValue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one Value element is present.
            return get_store().count_elements(VALUE$10) != 0;
        }
    }

    /**
     * Sets the "Value" element
     */
    @Override
    public void setValue(java.math.BigDecimal value)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(VALUE$10, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(VALUE$10);
            }
            // setBigDecimalValue writes the decimal as the element text into the one Value element
            // found or created above.
            target.setBigDecimalValue(value);
        }
    }

    /**
     * Sets (as xml) the "Value" element
     */
    @Override
    public void xsetValue(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB value)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB)get_store().find_element_user(VALUE$10, 0);
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB)get_store().add_element_user(VALUE$10);
            }
            // Copies the given typed money value into the existing or newly added Value element.
            target.set(value);
        }
    }

    /**
     * Unsets the "Value" element
     */
    @Override
    public void unsetValue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Value element only.
            get_store().remove_element(VALUE$10, 0);
        }
    }
}
