/*
 * Extends the common request type with one SubstituteAccount child holding
 * SubstituteAccountParams, accessed through the XmlBeans store under the monitor() lock. The
 * getter returns null when the child is absent. The setter creates the child on first use and
 * otherwise overwrites it in place. addNewSubstituteAccount appends a fresh empty child.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction.impl;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.impl.RequestImpl;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.SubstituteAccountParams;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.SubstituteAccountRequest;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML SubstituteAccountRequest(@http://www.coda.com/efinance/schemas/transaction).
 *
 * This is a complex type.
 */
public class SubstituteAccountRequestImpl extends RequestImpl implements SubstituteAccountRequest
{
    private static final long serialVersionUID = 1L;
    
    public SubstituteAccountRequestImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Only index 0 of this name is read or overwritten.
     */
    private static final javax.xml.namespace.QName SUBSTITUTEACCOUNT$0 = 
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "SubstituteAccount");
    
    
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
            // A request that has no SubstituteAccount child yet yields null here.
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
            // Creating the child when it is absent lets set work on an empty request; the content
            // is then copied from substituteAccount.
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
            // This appends unconditionally, so calling it when a SubstituteAccount already exists
            // produces a second child, while get and set keep using the first.
            target = (SubstituteAccountParams)get_store().add_element_user(SUBSTITUTEACCOUNT$0);
            return target;
        }
    }
}
