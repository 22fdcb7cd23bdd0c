/*
 * Adds an optional Companies child element and an optional boolean multicompanylogonstatus
 * attribute to what RequestVerbImpl already provides. Accessors lock monitor(), call
 * check_orphaned() and then find, add or remove the node through the XMLBeans store. Setters reuse
 * an existing node and add one only when none is found. The isSet and unset methods let callers
 * tell an absent value from a default one and clear it.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common.impl;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.Companies;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyRequestVerb;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;

/**
 * An XML MultiCompanyRequestVerb(@http://www.coda.com/efinance/schemas/common).
 *
 * This is a complex type.
 */
public class MultiCompanyRequestVerbImpl extends RequestVerbImpl implements MultiCompanyRequestVerb
{
    private static final long serialVersionUID = 1L;
    
    public MultiCompanyRequestVerbImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Companies is matched as a namespaced element, while the logon-status attribute has an empty
     * namespace and so matches an unqualified attribute.
     */
    private static final QName COMPANIES = new QName("http://www.coda.com/efinance/schemas/common", "Companies");
    private static final QName MULTICOMPANYLOGONSTATUS = new QName("", "multicompanylogonstatus");
    
    
    /**
     * Gets the "Companies" element
     */
    public Companies getCompanies()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Companies target = null;
            // Returns the first Companies child as stored, or null when the request has none.
            target = (Companies)get_store().find_element_user(COMPANIES, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Companies" element
     */
    public boolean isSetCompanies()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is a count test, so an empty Companies element still counts as set.
            return get_store().count_elements(COMPANIES) != 0;
        }
    }
    
    /**
     * Sets the "Companies" element
     */
    public void setCompanies(Companies companies)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Companies target = null;
            target = (Companies)get_store().find_element_user(COMPANIES, 0);
            if (target == null)
            {
                // Creates Companies only when it is missing, so repeated calls copy into the same
                // child.
                target = (Companies)get_store().add_element_user(COMPANIES);
            }
            target.set(companies);
        }
    }
    
    /**
     * Appends and returns a new empty "Companies" element
     */
    public Companies addNewCompanies()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Companies target = null;
            // Appends without looking first: calling it when Companies exists adds a second one,
            // and getCompanies and unsetCompanies act only on the first.
            target = (Companies)get_store().add_element_user(COMPANIES);
            return target;
        }
    }
    
    /**
     * Unsets the "Companies" element
     */
    public void unsetCompanies()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the child at index 0.
            get_store().remove_element(COMPANIES, 0);
        }
    }
    
    /**
     * Gets the "multicompanylogonstatus" attribute
     */
    public boolean getMulticompanylogonstatus()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(MULTICOMPANYLOGONSTATUS);
            // A missing attribute reads as false; isSetMulticompanylogonstatus is the way to tell
            // an absent attribute from an explicit false.
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "multicompanylogonstatus" attribute
     */
    public XmlBoolean xgetMulticompanylogonstatus()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(MULTICOMPANYLOGONSTATUS);
            // Returns the stored XmlBoolean attribute node, or null when the attribute is absent.
            return target;
        }
    }
    
    /**
     * True if has "multicompanylogonstatus" attribute
     */
    public boolean isSetMulticompanylogonstatus()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(MULTICOMPANYLOGONSTATUS) != null;
        }
    }
    
    /**
     * Sets the "multicompanylogonstatus" attribute
     */
    public void setMulticompanylogonstatus(boolean multicompanylogonstatus)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(MULTICOMPANYLOGONSTATUS);
            if (target == null)
            {
                // Adds the attribute the first time it is set and overwrites it afterwards, so
                // even a false value leaves the attribute present.
                target = (SimpleValue)get_store().add_attribute_user(MULTICOMPANYLOGONSTATUS);
            }
            target.setBooleanValue(multicompanylogonstatus);
        }
    }
    
    /**
     * Sets (as xml) the "multicompanylogonstatus" attribute
     */
    public void xsetMulticompanylogonstatus(XmlBoolean multicompanylogonstatus)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(MULTICOMPANYLOGONSTATUS);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_attribute_user(MULTICOMPANYLOGONSTATUS);
            }
            // Copies the value of the given XmlBoolean into the stored attribute.
            target.set(multicompanylogonstatus);
        }
    }
    
    /**
     * Unsets the "multicompanylogonstatus" attribute
     */
    public void unsetMulticompanylogonstatus()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getMulticompanylogonstatus falls back to false and
            // isSetMulticompanylogonstatus returns false.
            get_store().remove_attribute(MULTICOMPANYLOGONSTATUS);
        }
    }
}
