/*
 * Extends the common response type with a SubstituteAccountParams child and an AccountCode child,
 * read and written through the XmlBeans store under the monitor() lock. AccountCode can be tested
 * with isSetAccountCode and removed with unsetAccountCode. Setters create a missing child before
 * writing, and getters return null for absent children. The x-prefixed accessors work with the
 * TypeAcCode object, and the plain ones with its text.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction.impl;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAcCode;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.impl.ResponseImpl;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.SubstituteAccountParams;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.SubstituteAccountResponse;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;

/**
 * An XML SubstituteAccountResponse(@http://www.coda.com/efinance/schemas/transaction).
 *
 * This is a complex type.
 */
public class SubstituteAccountResponseImpl extends ResponseImpl implements SubstituteAccountResponse
{
    private static final long serialVersionUID = 1L;
    
    public SubstituteAccountResponseImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Both names are used at index 0 only, so any second child with the same name is never reached
     * by these accessors.
     */
    private static final javax.xml.namespace.QName SUBSTITUTEACCOUNT$0 = 
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "SubstituteAccount");
    private static final javax.xml.namespace.QName ACCOUNTCODE$2 = 
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "AccountCode");
    
    
    /**
     * Gets the "SubstituteAccount" element
     */
    @Override
    public SubstituteAccountParams getSubstituteAccount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SubstituteAccountParams target = null;
            target = (SubstituteAccountParams)get_store().find_element_user(SUBSTITUTEACCOUNT$0, 0);
            // A response without a SubstituteAccount child yields null.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "SubstituteAccount" element
     */
    @Override
    public void setSubstituteAccount(SubstituteAccountParams substituteAccount)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SubstituteAccountParams target = null;
            target = (SubstituteAccountParams)get_store().find_element_user(SUBSTITUTEACCOUNT$0, 0);
            // The setter finds before it adds, so repeated sets keep a single SubstituteAccount
            // child and copy the argument's content into it.
            if (target == null)
            {
                target = (SubstituteAccountParams)get_store().add_element_user(SUBSTITUTEACCOUNT$0);
            }
            target.set(substituteAccount);
        }
    }
    
    /**
     * Appends and returns a new empty "SubstituteAccount" element
     */
    @Override
    public SubstituteAccountParams addNewSubstituteAccount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SubstituteAccountParams target = null;
            // This appends even when a SubstituteAccount exists, and getSubstituteAccount keeps
            // returning the first one.
            target = (SubstituteAccountParams)get_store().add_element_user(SUBSTITUTEACCOUNT$0);
            return target;
        }
    }
    
    /**
     * Gets the "AccountCode" element
     */
    @Override
    public String getAccountCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ACCOUNTCODE$2, 0);
            // When AccountCode is unset, this returns null; isSetAccountCode distinguishes that
            // case without reading the value.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "AccountCode" element
     */
    @Override
    public TypeAcCode xgetAccountCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TypeAcCode target = null;
            // This returns the live typed child or null, so changes made through the result alter
            // the response.
            target = (TypeAcCode)get_store().find_element_user(ACCOUNTCODE$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "AccountCode" element
     */
    @Override
    public boolean isSetAccountCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The test is true when the store holds at least one AccountCode child, and false when
            // it holds none.
            return get_store().count_elements(ACCOUNTCODE$2) != 0;
        }
    }
    
    /**
     * Sets the "AccountCode" element
     */
    @Override
    public void setAccountCode(String accountCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ACCOUNTCODE$2, 0);
            if (target == null)
            {
                // After unsetAccountCode, the next set re-creates the child here.
                target = (SimpleValue)get_store().add_element_user(ACCOUNTCODE$2);
            }
            target.setStringValue(accountCode);
        }
    }
    
    /**
     * Sets (as xml) the "AccountCode" element
     */
    @Override
    public void xsetAccountCode(TypeAcCode accountCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TypeAcCode target = null;
            target = (TypeAcCode)get_store().find_element_user(ACCOUNTCODE$2, 0);
            if (target == null)
            {
                target = (TypeAcCode)get_store().add_element_user(ACCOUNTCODE$2);
            }
            // The content of accountCode is copied into the child, and the argument object stays
            // outside the response.
            target.set(accountCode);
        }
    }
    
    /**
     * Unsets the "AccountCode" element
     */
    @Override
    public void unsetAccountCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first AccountCode child, after which getAccountCode returns null and
            // isSetAccountCode returns false when no other AccountCode child remains.
            get_store().remove_element(ACCOUNTCODE$2, 0);
        }
    }
}
