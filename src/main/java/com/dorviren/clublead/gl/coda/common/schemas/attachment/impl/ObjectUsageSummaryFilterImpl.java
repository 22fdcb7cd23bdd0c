/*
 * Holds the filter values Filename, User and Product, each a child element in the XMLBeans store
 * that can be read or written as a Java String or as its schema node type. Every accessor takes
 * the shared monitor, runs check_orphaned, and works on index 0 of the matching QName, so only the
 * first child of each name is ever seen. Setters reuse that child or append one when it is
 * missing, so a get before any set returns null. User and Product also have isSet and unset
 * methods; Filename has neither here.
 */
package com.dorviren.clublead.gl.coda.common.schemas.attachment.impl;

/**
 * An XML objectUsageSummaryFilter(@http://www.coda.com/common/schemas/attachment).
 * This is a complex type.
 */
public class ObjectUsageSummaryFilterImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.dorviren.clublead.gl.coda.common.schemas.attachment.ObjectUsageSummaryFilter
{
    private static final long serialVersionUID = 1L;
    
    public ObjectUsageSummaryFilterImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * These three QNames are the only keys this class searches the store with; children under any
     * other name are left alone.
     */
    private static final javax.xml.namespace.QName FILENAME$0 = 
        new javax.xml.namespace.QName("http://www.coda.com/common/schemas/attachment", "Filename");
    private static final javax.xml.namespace.QName USER$2 = 
        new javax.xml.namespace.QName("http://www.coda.com/common/schemas/attachment", "User");
    private static final javax.xml.namespace.QName PRODUCT$4 = 
        new javax.xml.namespace.QName("http://www.coda.com/common/schemas/attachment", "Product");
    
    
    /**
     * Gets the "Filename" element
     */
    public java.lang.String getFilename()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FILENAME$0, 0);
            // A missing Filename yields null rather than throwing, so callers must handle null.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Filename" element
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextWild xgetFilename()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextWild target = null;
            // Returns the TypeTextWild node itself, or null when absent, for callers that need the
            // schema type rather than the text.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextWild)get_store().find_element_user(FILENAME$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "Filename" element
     */
    public void setFilename(java.lang.String filename)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FILENAME$0, 0);
            // Create on write: an absent Filename is appended first, so setFilename never fails
            // for lack of an element.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(FILENAME$0);
            }
            target.setStringValue(filename);
        }
    }
    
    /**
     * Sets (as xml) the "Filename" element
     */
    public void xsetFilename(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextWild filename)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextWild target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextWild)get_store().find_element_user(FILENAME$0, 0);
            // Same create-on-write rule as setFilename, but the argument's whole node content is
            // set rather than a string.
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextWild)get_store().add_element_user(FILENAME$0);
            }
            target.set(filename);
        }
    }
    
    /**
     * Gets the "User" element
     */
    public java.lang.String getUser()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(USER$2, 0);
            // No User child gives null; isSetUser reports the same absence without reading any
            // text.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "User" element
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodeWild xgetUser()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodeWild target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodeWild)get_store().find_element_user(USER$2, 0);
            // Unlike getUser, this returns the TypeCodeWild node itself, or null when no User
            // child exists.
            return target;
        }
    }
    
    /**
     * True if has "User" element
     */
    public boolean isSetUser()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Checks presence only: any non-zero count of User children reports true, whatever
            // their text.
            return get_store().count_elements(USER$2) != 0;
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
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(USER$2, 0);
            // Appends a User child when none exists, so a later isSetUser returns true.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(USER$2);
            }
            target.setStringValue(user);
        }
    }
    
    /**
     * Sets (as xml) the "User" element
     */
    public void xsetUser(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodeWild user)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodeWild target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodeWild)get_store().find_element_user(USER$2, 0);
            // An absent User is appended first, then the argument's node content is set into it.
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodeWild)get_store().add_element_user(USER$2);
            }
            target.set(user);
        }
    }
    
    /**
     * Unsets the "User" element
     */
    public void unsetUser()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first User child; isSetUser stays true afterwards if more than one
            // was present.
            get_store().remove_element(USER$2, 0);
        }
    }
    
    /**
     * Gets the "Product" element
     */
    public java.lang.String getProduct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PRODUCT$4, 0);
            // An absent Product gives null, like the other string getters here.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Product" element
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextWild xgetProduct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextWild target = null;
            // Returns the TypeTextWild node or null, following the same pattern as xgetFilename.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextWild)get_store().find_element_user(PRODUCT$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "Product" element
     */
    public boolean isSetProduct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one Product child exists, whatever its content.
            return get_store().count_elements(PRODUCT$4) != 0;
        }
    }
    
    /**
     * Sets the "Product" element
     */
    public void setProduct(java.lang.String product)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PRODUCT$4, 0);
            // Appends a Product child when missing, so after this call isSetProduct is true.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PRODUCT$4);
            }
            target.setStringValue(product);
        }
    }
    
    /**
     * Sets (as xml) the "Product" element
     */
    public void xsetProduct(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextWild product)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextWild target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextWild)get_store().find_element_user(PRODUCT$4, 0);
            // Writes the argument's node content into the first Product child, adding one if none
            // exists.
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextWild)get_store().add_element_user(PRODUCT$4);
            }
            target.set(product);
        }
    }
    
    /**
     * Unsets the "Product" element
     */
    public void unsetProduct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the first Product child is removed; after unsetProduct, getProduct returns null
            // unless another Product child remains.
            get_store().remove_element(PRODUCT$4, 0);
        }
    }
}
