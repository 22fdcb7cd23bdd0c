/*
 * Binds the MultiCompanyResponseVerb XML type through XMLBeans, adding one optional Companies
 * child element to ResponseVerbImpl. Each accessor takes the monitor() lock and calls
 * check_orphaned(), then looks up, adds or removes the element in the backing store by the
 * COMPANIES$0 name. setCompanies reuses the first existing Companies element, while
 * addNewCompanies appends one unconditionally.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common.impl;

/**
 * An XML MultiCompanyResponseVerb(@http://www.coda.com/efinance/schemas/common).
 */
public class MultiCompanyResponseVerbImpl extends com.dorviren.clublead.gl.coda.efinance.schemas.common.impl.ResponseVerbImpl implements com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponseVerb
{
    private static final long serialVersionUID = 1L;
    
    public MultiCompanyResponseVerbImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Companies is qualified with the common schema namespace, so elements outside that namespace
     * do not match.
     */
    private static final javax.xml.namespace.QName COMPANIES$0 = 
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/common", "Companies");
    
    
    /**
     * Gets the "Companies" element
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.common.Companies getCompanies()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.Companies target = null;
            // The first Companies child, at index 0, is returned; when none exists the result is
            // null and nothing is created.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.Companies)get_store().find_element_user(COMPANIES$0, 0);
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
            // Any count of Companies children above zero reads as set.
            return get_store().count_elements(COMPANIES$0) != 0;
        }
    }
    
    /**
     * Sets the "Companies" element
     */
    public void setCompanies(com.dorviren.clublead.gl.coda.efinance.schemas.common.Companies companies)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.Companies target = null;
            // The first existing Companies element is reused, and one is appended only when none
            // is found, so repeated calls overwrite rather than add siblings.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.Companies)get_store().find_element_user(COMPANIES$0, 0);
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.Companies)get_store().add_element_user(COMPANIES$0);
            }
            // set writes the argument's contents into the stored element.
            target.set(companies);
        }
    }
    
    /**
     * Appends and returns a new empty "Companies" element
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.common.Companies addNewCompanies()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.Companies target = null;
            // Appends without checking for an existing Companies element and returns the new empty
            // one for the caller to fill in.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.Companies)get_store().add_element_user(COMPANIES$0);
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
            // Removes only the first Companies child, at index 0.
            get_store().remove_element(COMPANIES$0, 0);
        }
    }
}
