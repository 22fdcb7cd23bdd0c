/*
 * Reads and writes the "Company" and "Destination" text children of a GetResponse element in the
 * transaction namespace, extending the XMLBeans response base class. Each child has two views: get
 * and set work with plain Java strings through SimpleValue, while xget and xset work with the
 * schema types TypeGeneralCode and TypeGeneralCodeB. All accessors act on the first child of the
 * matching name, and each locks on monitor() and calls check_orphaned() first. Setters create the
 * child when it is missing, isSet tests for its presence, and unset removes the first one.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction.impl;

/**
 * An XML GetResponse(@http://www.coda.com/efinance/schemas/transaction).
 *
 * This is a complex type.
 */
public class GetResponseImpl extends com.dorviren.clublead.gl.coda.efinance.schemas.common.impl.ResponseImpl implements com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponse
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Forwards the schema type for this element to the response base class.
     */
    public GetResponseImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Names used to find the two children; their schema types differ, so Company maps to
     * TypeGeneralCode and Destination to TypeGeneralCodeB in the typed accessors.
     */
    private static final javax.xml.namespace.QName COMPANY$0 = 
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "Company");
    private static final javax.xml.namespace.QName DESTINATION$2 = 
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "Destination");
    
    
    /**
     * Gets the "Company" element
     */
    @Override
    public java.lang.String getCompany()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The same first child is read as a generic SimpleValue here so its text can be
            // returned as a Java string.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COMPANY$0, 0);
            // A null result means no Company element exists, which callers can tell apart from a
            // Company that is present.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Company" element
     */
    @Override
    public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode xgetCompany()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode target = null;
            // Returns the typed element itself, or null when absent, without converting it to a
            // string.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode)get_store().find_element_user(COMPANY$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "Company" element
     */
    @Override
    public boolean isSetCompany()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when one or more Company children exist; it does not look at their text.
            return get_store().count_elements(COMPANY$0) != 0;
        }
    }
    
    /**
     * Sets the "Company" element
     */
    @Override
    public void setCompany(java.lang.String company)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses the first Company child, or appends one below, so repeated calls overwrite
            // one element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COMPANY$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(COMPANY$0);
            }
            // The string becomes the element's text through SimpleValue.setStringValue.
            target.setStringValue(company);
        }
    }
    
    /**
     * Sets (as xml) the "Company" element
     */
    @Override
    public void xsetCompany(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode company)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode target = null;
            // The typed setter follows the same reuse-or-append rule as setCompany, so both
            // setters write to the same first child.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode)get_store().find_element_user(COMPANY$0, 0);
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode)get_store().add_element_user(COMPANY$0);
            }
            // XmlObject.set copies the value of the given TypeGeneralCode into the stored element.
            target.set(company);
        }
    }
    
    /**
     * Unsets the "Company" element
     */
    @Override
    public void unsetCompany()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first Company child at index 0.
            get_store().remove_element(COMPANY$0, 0);
        }
    }
    
    /**
     * Gets the "Destination" element
     */
    @Override
    public java.lang.String getDestination()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Destination is read the same way as Company: the first child as a SimpleValue, with
            // null when absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DESTINATION$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Destination" element
     */
    @Override
    public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCodeB xgetDestination()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCodeB target = null;
            // Returns the stored TypeGeneralCodeB object for the first Destination, or null if
            // there is none.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCodeB)get_store().find_element_user(DESTINATION$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "Destination" element
     */
    @Override
    public boolean isSetDestination()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts Destination children and reports true for any non-zero count.
            return get_store().count_elements(DESTINATION$2) != 0;
        }
    }
    
    /**
     * Sets the "Destination" element
     */
    @Override
    public void setDestination(java.lang.String destination)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Lookup before add keeps repeated calls from creating more than one Destination
            // through this setter.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DESTINATION$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DESTINATION$2);
            }
            target.setStringValue(destination);
        }
    }
    
    /**
     * Sets (as xml) the "Destination" element
     */
    @Override
    public void xsetDestination(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCodeB destination)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCodeB target = null;
            // Same reuse-or-append step as setDestination, followed by copying the typed value in
            // with set.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCodeB)get_store().find_element_user(DESTINATION$2, 0);
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCodeB)get_store().add_element_user(DESTINATION$2);
            }
            target.set(destination);
        }
    }
    
    /**
     * Unsets the "Destination" element
     */
    @Override
    public void unsetDestination()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the first Destination, at index 0, is removed.
            get_store().remove_element(DESTINATION$2, 0);
        }
    }
}
