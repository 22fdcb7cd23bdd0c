/*
 * Models a money amount as an XML decimal value that also carries two optional attributes,
 * companycode and currencycode. The JavaDecimalHolderEx base from XMLBeans handles the decimal
 * itself. This class adds attribute accessors that lock monitor(), check that the node is attached
 * and then find, add or remove the attribute in the store. Each attribute has a plain string get
 * and set, a TypeCode-typed x-get and x-set, an isSet presence test and an unset that removes it.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common.impl;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.Money;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCode;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.JavaDecimalHolderEx;

/**
 * An XML Money(@http://www.coda.com/efinance/schemas/common).
 *
 * This is an atomic decimal type.
 */
public class MoneyImpl extends JavaDecimalHolderEx implements Money
{
    private static final long serialVersionUID = 1L;
    
    public MoneyImpl(SchemaType sType)
    {
        // Public construction fixes the base flag to true, and the protected constructor lets
        // subclasses pass their own value.
        super(sType, true);
    }
    
    protected MoneyImpl(SchemaType sType, boolean b)
    {
        super(sType, b);
    }
    
    /**
     * Both attribute names use an empty namespace, so they match only unqualified attributes on
     * the element.
     */
    private static final QName COMPANYCODE = new QName("", "companycode");
    private static final QName CURRENCYCODE = new QName("", "currencycode");
    
    
    /**
     * Gets the "companycode" attribute
     */
    public String getCompanycode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // find_attribute_user returns null when the attribute is absent, and getCompanycode
            // passes that on as null.
            target = (SimpleValue)get_store().find_attribute_user(COMPANYCODE);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "companycode" attribute
     */
    public TypeCode xgetCompanycode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TypeCode target = null;
            // Returns the stored attribute node typed as TypeCode, or null if it is absent;
            // changes made through the node alter the document.
            target = (TypeCode)get_store().find_attribute_user(COMPANYCODE);
            return target;
        }
    }
    
    /**
     * True if has "companycode" attribute
     */
    public boolean isSetCompanycode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This tests presence only, so an attribute holding an empty string still counts as
            // set.
            return get_store().find_attribute_user(COMPANYCODE) != null;
        }
    }
    
    /**
     * Sets the "companycode" attribute
     */
    public void setCompanycode(String companycode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(COMPANYCODE);
            if (target == null)
            {
                // An attribute appears at most once on an element, so this creates it on the first
                // call and overwrites it on later calls.
                target = (SimpleValue)get_store().add_attribute_user(COMPANYCODE);
            }
            target.setStringValue(companycode);
        }
    }
    
    /**
     * Sets (as xml) the "companycode" attribute
     */
    public void xsetCompanycode(TypeCode companycode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TypeCode target = null;
            target = (TypeCode)get_store().find_attribute_user(COMPANYCODE);
            if (target == null)
            {
                target = (TypeCode)get_store().add_attribute_user(COMPANYCODE);
            }
            // Copies the value of the given TypeCode into the stored attribute.
            target.set(companycode);
        }
    }
    
    /**
     * Unsets the "companycode" attribute
     */
    public void unsetCompanycode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getCompanycode returns null and isSetCompanycode returns false.
            get_store().remove_attribute(COMPANYCODE);
        }
    }
    
    /**
     * Gets the "currencycode" attribute
     */
    public String getCurrencycode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Uses the same lookup as companycode but keyed by currencycode; absence gives null.
            target = (SimpleValue)get_store().find_attribute_user(CURRENCYCODE);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "currencycode" attribute
     */
    public TypeCode xgetCurrencycode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TypeCode target = null;
            target = (TypeCode)get_store().find_attribute_user(CURRENCYCODE);
            return target;
        }
    }
    
    /**
     * True if has "currencycode" attribute
     */
    public boolean isSetCurrencycode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test only; the attribute value is not examined.
            return get_store().find_attribute_user(CURRENCYCODE) != null;
        }
    }
    
    /**
     * Sets the "currencycode" attribute
     */
    public void setCurrencycode(String currencycode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(CURRENCYCODE);
            if (target == null)
            {
                // Creates currencycode on the first call and reuses it afterwards, so the
                // attribute is never duplicated.
                target = (SimpleValue)get_store().add_attribute_user(CURRENCYCODE);
            }
            target.setStringValue(currencycode);
        }
    }
    
    /**
     * Sets (as xml) the "currencycode" attribute
     */
    public void xsetCurrencycode(TypeCode currencycode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TypeCode target = null;
            target = (TypeCode)get_store().find_attribute_user(CURRENCYCODE);
            if (target == null)
            {
                target = (TypeCode)get_store().add_attribute_user(CURRENCYCODE);
            }
            target.set(currencycode);
        }
    }
    
    /**
     * Unsets the "currencycode" attribute
     */
    public void unsetCurrencycode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getCurrencycode returns null and xgetCurrencycode returns null.
            get_store().remove_attribute(CURRENCYCODE);
        }
    }
}
