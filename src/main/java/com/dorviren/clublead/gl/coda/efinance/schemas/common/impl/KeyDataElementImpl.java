/*
 * Maps a KeyDataElement XML complex type with a Code child (TypeGeneralCode) and an optional
 * ShortName child (TypeShortNameB). FullKeyDataElementImpl extends it to add a Name child. Every
 * accessor locks the document monitor, checks that the object is attached, and then reads or
 * writes the first child of the given name in the XMLBeans store. Only ShortName has presence test
 * and removal methods, which lets callers leave it out of the XML entirely. Code has no unset
 * method, so once a Code child exists it can be overwritten but not removed here.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common.impl;

/**
 * An XML KeyDataElement(@http://www.coda.com/efinance/schemas/common).
 *
 * This is a complex type.
 */
public class KeyDataElementImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.dorviren.clublead.gl.coda.efinance.schemas.common.KeyDataElement
{
    private static final long serialVersionUID = 1L;
    
    public KeyDataElementImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Selects the Code children for every lookup. Each getter and setter uses index 0, so only the
     * first match is seen.
     */
    private static final javax.xml.namespace.QName CODE$0 = 
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/common", "Code");
    /**
     * The name for the ShortName child, used by every ShortName accessor, including the count in
     * isSetShortName and the removal in unsetShortName.
     */
    private static final javax.xml.namespace.QName SHORTNAME$2 = 
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/common", "ShortName");
    
    
    /**
     * Gets the "Code" element
     */
    public java.lang.String getCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CODE$0, 0);
            if (target == null)
            {
                // No Code child gives null, not an empty string.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Code" element
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode xgetCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode)get_store().find_element_user(CODE$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "Code" element
     */
    public void setCode(java.lang.String code)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CODE$0, 0);
            // Reusing an existing Code child keeps the element single; setCode never adds a second
            // one.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CODE$0);
            }
            target.setStringValue(code);
        }
    }
    
    /**
     * Sets (as xml) the "Code" element
     */
    public void xsetCode(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode code)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode)get_store().find_element_user(CODE$0, 0);
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode)get_store().add_element_user(CODE$0);
            }
            target.set(code);
        }
    }
    
    /**
     * Gets the "ShortName" element
     */
    public java.lang.String getShortName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SHORTNAME$2, 0);
            if (target == null)
            {
                // Null here means the optional ShortName is absent. isSetShortName answers the
                // same question without reading the text.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "ShortName" element
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeShortNameB xgetShortName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeShortNameB target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeShortNameB)get_store().find_element_user(SHORTNAME$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "ShortName" element
     */
    public boolean isSetShortName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counting avoids building a value object. Any number of ShortName children, not just
            // one, makes this true.
            return get_store().count_elements(SHORTNAME$2) != 0;
        }
    }
    
    /**
     * Sets the "ShortName" element
     */
    public void setShortName(java.lang.String shortName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SHORTNAME$2, 0);
            // If ShortName was unset, this call creates it again, so setShortName after
            // unsetShortName restores the element.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SHORTNAME$2);
            }
            target.setStringValue(shortName);
        }
    }
    
    /**
     * Sets (as xml) the "ShortName" element
     */
    public void xsetShortName(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeShortNameB shortName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeShortNameB target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeShortNameB)get_store().find_element_user(SHORTNAME$2, 0);
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeShortNameB)get_store().add_element_user(SHORTNAME$2);
            }
            target.set(shortName);
        }
    }
    
    /**
     * Unsets the "ShortName" element
     */
    public void unsetShortName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the first ShortName, at index 0, is removed. A later isSetShortName returns
            // false only if no other ShortName children remain.
            get_store().remove_element(SHORTNAME$2, 0);
        }
    }
}
