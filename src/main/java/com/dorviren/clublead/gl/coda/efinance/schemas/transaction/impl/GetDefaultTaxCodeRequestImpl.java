/*
 * Holds the three codes of a default tax code request, CompanyCode, DestinationCode and
 * AccountCode, as single child elements in an XMLBeans store. Each has a plain String getter and
 * setter and an x-prefixed pair that works on the typed XML object (TypeCode, TypeCodeB or
 * TypeAcCode). Every method takes monitor() and calls check_orphaned() before touching the store,
 * and every lookup reads only index 0 of its element name. Setters create their element on first
 * use, so the values can be set in any order; only DestinationCode can be tested for and removed.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction.impl;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAcCode;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCode;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodeB;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.impl.RequestImpl;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeRequest;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;

public class GetDefaultTaxCodeRequestImpl extends RequestImpl implements GetDefaultTaxCodeRequest 
{
    private static final long serialVersionUID = 1L;
    
    public GetDefaultTaxCodeRequestImpl(SchemaType sType)
    {
        // The schema type goes to the superclass unchanged; the element names below are the only
        // extra data.
        super(sType);
    }
    
    /**
     * All three names share the transaction namespace; each getter and setter pair finds its
     * element only through its own constant.
     */
    private static final QName COMPANYCODE$0 
        = new QName("http://www.coda.com/efinance/schemas/transaction", "CompanyCode");
    private static final QName DESTINATIONCODE$2 
        = new QName("http://www.coda.com/efinance/schemas/transaction", "DestinationCode");
    private static final QName ACCOUNTCODE$4 
        = new QName("http://www.coda.com/efinance/schemas/transaction", "AccountCode");
    
    
    /**
     * Gets the "CompanyCode" element
     */
    public String getCompanyCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(COMPANYCODE$0, 0);
            // A missing element reads as null, not an empty string, so callers can tell an absent
            // CompanyCode from a blank one.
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
    public TypeCode xgetCompanyCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TypeCode target = null;
            // Returns null when the element is absent; the typed object is returned as is, without
            // conversion to String.
            target = (TypeCode)get_store().find_element_user(COMPANYCODE$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "CompanyCode" element
     */
    public void setCompanyCode(String companyCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(COMPANYCODE$0, 0);
            // Reuses the first CompanyCode element and adds one only when none exists, so repeated
            // calls overwrite the single value rather than adding duplicates.
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(COMPANYCODE$0);
            }
            target.setStringValue(companyCode);
        }
    }
    
    /**
     * Sets (as xml) the "CompanyCode" element
     */
    public void xsetCompanyCode(TypeCode companyCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TypeCode target = null;
            target = (TypeCode)get_store().find_element_user(COMPANYCODE$0, 0);
            if (target == null)
            {
                target = (TypeCode)get_store().add_element_user(COMPANYCODE$0);
            }
            // set copies the contents of the given TypeCode into this request's own element.
            target.set(companyCode);
        }
    }
    
    /**
     * Gets the "DestinationCode" element
     */
    public String getDestinationCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(DESTINATIONCODE$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "DestinationCode" element
     */
    public TypeCodeB xgetDestinationCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TypeCodeB target = null;
            target = (TypeCodeB)get_store().find_element_user(DESTINATIONCODE$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "DestinationCode" element
     */
    public boolean isSetDestinationCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one DestinationCode element exists; the getters only ever read
            // the first one.
            return get_store().count_elements(DESTINATIONCODE$2) != 0;
        }
    }
    
    /**
     * Sets the "DestinationCode" element
     */
    public void setDestinationCode(String destinationCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(DESTINATIONCODE$2, 0);
            if (target == null)
            {
                // Created on first call like CompanyCode, so a later isSetDestinationCode returns
                // true.
                target = (SimpleValue)get_store().add_element_user(DESTINATIONCODE$2);
            }
            target.setStringValue(destinationCode);
        }
    }
    
    /**
     * Sets (as xml) the "DestinationCode" element
     */
    public void xsetDestinationCode(TypeCodeB destinationCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TypeCodeB target = null;
            target = (TypeCodeB)get_store().find_element_user(DESTINATIONCODE$2, 0);
            if (target == null)
            {
                target = (TypeCodeB)get_store().add_element_user(DESTINATIONCODE$2);
            }
            // Same find-or-add step as the String setter, but the typed value's contents are
            // copied instead of a string.
            target.set(destinationCode);
        }
    }
    
    /**
     * Unsets the "DestinationCode" element
     */
    public void unsetDestinationCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first DestinationCode element; if it was the only one,
            // isSetDestinationCode then returns false and getDestinationCode returns null.
            get_store().remove_element(DESTINATIONCODE$2, 0);
        }
    }
    
    /**
     * Gets the "AccountCode" element
     */
    public String getAccountCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ACCOUNTCODE$4, 0);
            // AccountCode has no isSet or unset method, so this null return is the only way to see
            // that it is absent.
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
    public TypeAcCode xgetAccountCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TypeAcCode target = null;
            target = (TypeAcCode)get_store().find_element_user(ACCOUNTCODE$4, 0);
            return target;
        }
    }
    
    /**
     * Sets the "AccountCode" element
     */
    public void setAccountCode(String accountCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ACCOUNTCODE$4, 0);
            if (target == null)
            {
                // Added only when missing, after which every call reuses index 0.
                target = (SimpleValue)get_store().add_element_user(ACCOUNTCODE$4);
            }
            target.setStringValue(accountCode);
        }
    }
    
    /**
     * Sets (as xml) the "AccountCode" element
     */
    public void xsetAccountCode(TypeAcCode accountCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TypeAcCode target = null;
            target = (TypeAcCode)get_store().find_element_user(ACCOUNTCODE$4, 0);
            if (target == null)
            {
                target = (TypeAcCode)get_store().add_element_user(ACCOUNTCODE$4);
            }
            // Copies the typed value into the element found or created just above.
            target.set(accountCode);
        }
    }
}
