/*
 * Reads and writes two single-valued text children, Company and Destination, of an XML element
 * held in an Apache XMLBeans store. Each child has a String getter and setter plus an x-prefixed
 * pair that works with the TypeGeneralCode XML object instead of plain text. Every method locks
 * monitor(), checks with check_orphaned() that the object is still attached, and looks only at the
 * first child with the given name, index 0. Setters create the child when it is missing, so they
 * work alike on an element that lacks the value and on one that has it.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction.impl;

/**
 * An XML GetDestSource(@http://www.coda.com/efinance/schemas/transaction).
 *
 * This is a complex type.
 */
public class GetDestSourceImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDestSource
{
    private static final long serialVersionUID = 1L;
    
    public GetDestSourceImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Both names are in the same namespace; each accessor in this class reads or writes only the
     * first child with the chosen name.
     */
    private static final javax.xml.namespace.QName COMPANY$0 = 
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "Company");
    private static final javax.xml.namespace.QName DESTINATION$2 = 
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "Destination");
    
    
    /**
     * Gets the "Company" element
     */
    public java.lang.String getCompany()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COMPANY$0, 0);
            // A missing Company gives null, so null here means the element is absent rather than
            // empty.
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
    public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode xgetCompany()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode target = null;
            // A missing Company comes back as null, because the cast passes the store's null
            // through.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode)get_store().find_element_user(COMPANY$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "Company" element
     */
    public void setCompany(java.lang.String company)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COMPANY$0, 0);
            // Find-or-create: the first call on an element without Company appends one, and later
            // calls overwrite that child's text, so setCompany("A") then setCompany("B") leaves
            // one Company holding B.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(COMPANY$0);
            }
            target.setStringValue(company);
        }
    }
    
    /**
     * Sets (as xml) the "Company" element
     */
    public void xsetCompany(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode company)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode)get_store().find_element_user(COMPANY$0, 0);
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode)get_store().add_element_user(COMPANY$0);
            }
            // The child stays in the store and is updated in place from company through
            // XmlObject.set.
            target.set(company);
        }
    }
    
    /**
     * Gets the "Destination" element
     */
    public java.lang.String getDestination()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DESTINATION$2, 0);
            // As with Company, null signals that no Destination child exists.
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
    public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode xgetDestination()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode)get_store().find_element_user(DESTINATION$2, 0);
            return target;
        }
    }
    
    /**
     * Sets the "Destination" element
     */
    public void setDestination(java.lang.String destination)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DESTINATION$2, 0);
            // Creates Destination only when absent, so repeated calls keep a single child and
            // change only its text.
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
    public void xsetDestination(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode destination)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode)get_store().find_element_user(DESTINATION$2, 0);
            if (target == null)
            {
                // Same find-or-create step as the string setter, but the content comes from a
                // TypeGeneralCode object through set.
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode)get_store().add_element_user(DESTINATION$2);
            }
            target.set(destination);
        }
    }
}
