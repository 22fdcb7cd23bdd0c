/*
 * Holds two single-valued children, CmpCode and AccountCode, each read and written through the
 * XmlBeans store under the shared monitor() lock. The plain getters and setters move the text
 * value, and the x-prefixed pair works with the schema-typed objects TypeGeneralCode and
 * TypeAcCode. A setter creates its child on the first write, so a value can be set before the
 * element exists. A getter reports an absent child as null instead of failing.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction.impl;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAcCode;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.SubstituteAccountParams;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML SubstituteAccountParams(@http://www.coda.com/efinance/schemas/transaction).
 *
 * This is a complex type.
 */
public class SubstituteAccountParamsImpl extends XmlComplexContentImpl implements SubstituteAccountParams
{
    private static final long serialVersionUID = 1L;
    
    public SubstituteAccountParamsImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Every accessor here uses index 0 of the name, so only the first matching child is ever read
     * or written.
     */
    private static final javax.xml.namespace.QName CMPCODE$0 = 
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "CmpCode");
    private static final javax.xml.namespace.QName ACCOUNTCODE$2 = 
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "AccountCode");
    
    
    /**
     * Gets the "CmpCode" element
     */
    @Override
    public String getCmpCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // With no CmpCode child present, the getter returns null rather than throwing.
            target = (SimpleValue)get_store().find_element_user(CMPCODE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "CmpCode" element
     */
    @Override
    public TypeGeneralCode xgetCmpCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TypeGeneralCode target = null;
            // This returns the typed child itself, so edits made through it change the document;
            // it is null when the child is absent.
            target = (TypeGeneralCode)get_store().find_element_user(CMPCODE$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "CmpCode" element
     */
    @Override
    public void setCmpCode(String cmpCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(CMPCODE$0, 0);
            // Because the setter finds before it adds, the first call creates one CmpCode child
            // and later calls reuse it, so repeated sets never create duplicates.
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(CMPCODE$0);
            }
            target.setStringValue(cmpCode);
        }
    }
    
    /**
     * Sets (as xml) the "CmpCode" element
     */
    @Override
    public void xsetCmpCode(TypeGeneralCode cmpCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TypeGeneralCode target = null;
            target = (TypeGeneralCode)get_store().find_element_user(CMPCODE$0, 0);
            if (target == null)
            {
                target = (TypeGeneralCode)get_store().add_element_user(CMPCODE$0);
            }
            // The content of cmpCode is copied into the child, and the argument object stays
            // outside this document.
            target.set(cmpCode);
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
            // An absent AccountCode child gives null, the same rule as getCmpCode.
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
            target = (TypeAcCode)get_store().find_element_user(ACCOUNTCODE$2, 0);
            return target;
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
            // The AccountCode child is added only when none exists, so a second call overwrites
            // the first value instead of appending.
            if (target == null)
            {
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
            // The content is copied into the existing or newly added child, as in xsetCmpCode.
            target.set(accountCode);
        }
    }
}
