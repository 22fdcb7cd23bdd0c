/*
 * Binds a UserAndTolerance element to accessors for its User and Tolerance children, both typed
 * TypeGeneralCode in the transaction namespace. Each child has a string pair (getX and setX) and a
 * typed pair (xgetX and xsetX), and both pairs read and write the same first matching element, so
 * a value set through one pair is visible through the other. Every accessor locks on monitor() and
 * calls check_orphaned() before touching the store. Setters create their element on first use, so
 * the two children can be set in either order.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction.impl;

/**
 * An XML UserAndTolerance(@http://www.coda.com/efinance/schemas/transaction).
 *
 * This is a complex type.
 */
public class UserAndToleranceImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndTolerance
{
    private static final long serialVersionUID = 1L;
    
    public UserAndToleranceImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    private static final javax.xml.namespace.QName USER$0 = 
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "User");
    private static final javax.xml.namespace.QName TOLERANCE$2 = 
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "Tolerance");
    
    
    /**
     * Gets the "User" element
     */
    public java.lang.String getUser()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 picks the first User child; any further User elements are ignored here.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(USER$0, 0);
            if (target == null)
            {
                // Absence gives null, not an empty string, so an unset User can be told apart from
                // an empty one.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "User" element
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode xgetUser()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode target = null;
            // Returns the live typed child, or null when User is absent; writing through it
            // changes the document directly.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode)get_store().find_element_user(USER$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "User" element
     */
    public void setUser(java.lang.String user)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(USER$0, 0);
            // The element is added only when missing, so repeated setUser calls overwrite one User
            // element instead of appending new ones.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(USER$0);
            }
            target.setStringValue(user);
        }
    }
    
    /**
     * Sets (as xml) the "User" element
     */
    public void xsetUser(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode user)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode)get_store().find_element_user(USER$0, 0);
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode)get_store().add_element_user(USER$0);
            }
            // Replaces the first User child's content with the argument's value, keeping the child
            // object that earlier xgetUser calls returned.
            target.set(user);
        }
    }
    
    /**
     * Gets the "Tolerance" element
     */
    public java.lang.String getTolerance()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Tolerance is typed TypeGeneralCode and read as text, not as a number; a caller
            // needing a numeric tolerance must parse the String itself.
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TOLERANCE$2, 0);
            if (target == null)
            {
                // A missing Tolerance returns null, so callers must check for null before parsing
                // it.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Tolerance" element
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode xgetTolerance()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode target = null;
            // Returns the first Tolerance child as its typed object, or null when the element does
            // not exist yet.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode)get_store().find_element_user(TOLERANCE$2, 0);
            return target;
        }
    }
    
    /**
     * Sets the "Tolerance" element
     */
    public void setTolerance(java.lang.String tolerance)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TOLERANCE$2, 0);
            // Creating Tolerance only when absent keeps a single element from this setter,
            // whatever order setUser and setTolerance are called in.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TOLERANCE$2);
            }
            target.setStringValue(tolerance);
        }
    }
    
    /**
     * Sets (as xml) the "Tolerance" element
     */
    public void xsetTolerance(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode tolerance)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode)get_store().find_element_user(TOLERANCE$2, 0);
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode)get_store().add_element_user(TOLERANCE$2);
            }
            // Overwrites the content of the first Tolerance child, creating that child first if it
            // was missing.
            target.set(tolerance);
        }
    }
}
