/*
 * Binds the MultiCompanyResponse XML type through XMLBeans, adding an optional Warning child
 * element and an "aborted" attribute to what ResponseImpl already provides. Every accessor first
 * takes the lock from monitor() and calls check_orphaned(), then reads or edits the backing store
 * from get_store(), keyed by the two QName constants. Setters reuse the first matching node or
 * create one before writing into it. The plain getters and setters work with Java values, while
 * the x-prefixed ones pass the typed XmlObject itself.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common.impl;

/**
 * An XML MultiCompanyResponse(@http://www.coda.com/efinance/schemas/common).
 */
public class MultiCompanyResponseImpl extends com.dorviren.clublead.gl.coda.efinance.schemas.common.impl.ResponseImpl implements com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponse
{
    private static final long serialVersionUID = 1L;
    
    /**
     * sType is handed unchanged to ResponseImpl; this class keeps no instance state of its own
     * beyond what the store holds.
     */
    public MultiCompanyResponseImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Warning is a namespace-qualified child element, so only elements in the common schema
     * namespace match.
     */
    private static final javax.xml.namespace.QName WARNING$0 = 
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/common", "Warning");
    /**
     * The empty namespace URI makes "aborted" an unqualified attribute, unlike the qualified
     * Warning element.
     */
    private static final javax.xml.namespace.QName ABORTED$2 = 
        new javax.xml.namespace.QName("", "aborted");
    
    
    /**
     * Gets the "Warning" element
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.common.Warning getWarning()
    {
        // The shared monitor lock keeps this lookup from interleaving with edits made through
        // other accessors, and check_orphaned() rejects use once this object is detached from its
        // document.
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.Warning target = null;
            // Index 0 selects the first Warning child; when none exists the result is null and
            // nothing is created.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.Warning)get_store().find_element_user(WARNING$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Warning" element
     */
    public boolean isSetWarning()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is tested by counting Warning children, so any count above zero reads as
            // set.
            return get_store().count_elements(WARNING$0) != 0;
        }
    }
    
    /**
     * Sets the "Warning" element
     */
    public void setWarning(com.dorviren.clublead.gl.coda.efinance.schemas.common.Warning warning)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.Warning target = null;
            // Reusing the first existing Warning means this replaces its contents instead of
            // appending a sibling; a new element is added only when none is found.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.Warning)get_store().find_element_user(WARNING$0, 0);
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.Warning)get_store().add_element_user(WARNING$0);
            }
            // set writes the argument's contents into the stored element rather than storing the
            // argument object.
            target.set(warning);
        }
    }
    
    /**
     * Appends and returns a new empty "Warning" element
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.common.Warning addNewWarning()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.Warning target = null;
            // Unlike setWarning, this appends without looking for an existing Warning and returns
            // the new empty element for the caller to fill in.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.Warning)get_store().add_element_user(WARNING$0);
            return target;
        }
    }
    
    /**
     * Unsets the "Warning" element
     */
    public void unsetWarning()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the first Warning child, at index 0, is removed.
            get_store().remove_element(WARNING$0, 0);
        }
    }
    
    /**
     * Gets the "aborted" attribute
     */
    public java.lang.String getAborted()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // A missing attribute comes back from the store as null and is passed on as a null
            // String.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ABORTED$2);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "aborted" attribute
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode xgetAborted()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode target = null;
            // Returns the typed attribute node itself, or null when absent, so callers can read or
            // edit it as a TypeGeneralCode.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode)get_store().find_attribute_user(ABORTED$2);
            return target;
        }
    }
    
    /**
     * True if has "aborted" attribute
     */
    public boolean isSetAborted()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence means the attribute node exists, whatever its value.
            return get_store().find_attribute_user(ABORTED$2) != null;
        }
    }
    
    /**
     * Sets the "aborted" attribute
     */
    public void setAborted(java.lang.String aborted)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // An existing attribute is reused and a missing one is created, so this call both adds
            // and overwrites.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ABORTED$2);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(ABORTED$2);
            }
            // The value is written as plain text through SimpleValue rather than as a typed
            // TypeGeneralCode.
            target.setStringValue(aborted);
        }
    }
    
    /**
     * Sets (as xml) the "aborted" attribute
     */
    public void xsetAborted(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode aborted)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode)get_store().find_attribute_user(ABORTED$2);
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode)get_store().add_attribute_user(ABORTED$2);
            }
            // set copies the typed value from the argument into the attribute node.
            target.set(aborted);
        }
    }
    
    /**
     * Unsets the "aborted" attribute
     */
    public void unsetAborted()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_attribute(ABORTED$2);
        }
    }
}
