/*
 * XML Type:  EpiBfiPartyDetailsType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiBfiPartyDetailsType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.impl;
/**
 * An XML EpiBfiPartyDetailsType(@).
 *
 * This is a complex type.
 */
public class EpiBfiPartyDetailsTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiBfiPartyDetailsType
{
    /**
     * Pinned serialization version for this complex type.
     */
    private static final long serialVersionUID = 1L;
    
    public EpiBfiPartyDetailsTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // Child elements live in the store owned by the complex-content base.
        super(sType);
    }
    
    /**
     * Unqualified child element names that act as the store keys for the two accessor groups.
     */
    private static final javax.xml.namespace.QName EPIBFIIDENTIFIER$0 = 
        new javax.xml.namespace.QName("", "EpiBfiIdentifier");
    private static final javax.xml.namespace.QName EPIBFINAME$2 = 
        new javax.xml.namespace.QName("", "EpiBfiName");
    
    
    /**
     * Gets the "EpiBfiIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiBfiIdentifierType getEpiBfiIdentifier()
    {
        // EpiBfiIdentifier is itself a string with an attribute, so the whole typed object is
        // returned rather than its text.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiBfiIdentifierType target = null;
            // Index 0 reads the first occurrence; the accessors treat this child as single and
            // optional.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiBfiIdentifierType)get_store().find_element_user(EPIBFIIDENTIFIER$0, 0);
            // Null means the element is absent; isSetEpiBfiIdentifier() gives the same answer
            // without fetching the element.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "EpiBfiIdentifier" element
     */
    public boolean isSetEpiBfiIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts children with this name, so any number above zero reports the element as set.
            return get_store().count_elements(EPIBFIIDENTIFIER$0) != 0;
        }
    }
    
    /**
     * Sets the "EpiBfiIdentifier" element
     */
    public void setEpiBfiIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiBfiIdentifierType epiBfiIdentifier)
    {
        // The base class helper in singleton mode replaces the element at index 0, or creates it
        // when it is missing.
        generatedSetterHelperImpl(epiBfiIdentifier, EPIBFIIDENTIFIER$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "EpiBfiIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiBfiIdentifierType addNewEpiBfiIdentifier()
    {
        // Appends another element even when one already exists; getEpiBfiIdentifier() still
        // returns the first, so use this only when the element is absent.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiBfiIdentifierType target = null;
            // The new element is empty and attached; its text and IdentificationSchemeName are set
            // on the returned object.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiBfiIdentifierType)get_store().add_element_user(EPIBFIIDENTIFIER$0);
            return target;
        }
    }
    
    /**
     * Unsets the "EpiBfiIdentifier" element
     */
    public void unsetEpiBfiIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first occurrence.
            get_store().remove_element(EPIBFIIDENTIFIER$0, 0);
        }
    }
    
    /**
     * Gets the "EpiBfiName" element
     */
    public java.lang.String getEpiBfiName()
    {
        // EpiBfiName is read as text and returns null when the element is missing.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First occurrence only, as with the identifier.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EPIBFINAME$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "EpiBfiName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType135 xgetEpiBfiName()
    {
        // Typed view as GenericStringType135, or null when absent.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType135 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType135)get_store().find_element_user(EPIBFINAME$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "EpiBfiName" element
     */
    public boolean isSetEpiBfiName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts occurrences, so the result depends on presence and not on the text.
            return get_store().count_elements(EPIBFINAME$2) != 0;
        }
    }
    
    /**
     * Sets the "EpiBfiName" element
     */
    public void setEpiBfiName(java.lang.String epiBfiName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-add keeps one element: an existing name is overwritten and a missing one is
            // created.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EPIBFINAME$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(EPIBFINAME$2);
            }
            target.setStringValue(epiBfiName);
        }
    }
    
    /**
     * Sets (as xml) the "EpiBfiName" element
     */
    public void xsetEpiBfiName(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType135 epiBfiName)
    {
        // Same find-or-add rule, taking the value from a typed object.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType135 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType135)get_store().find_element_user(EPIBFINAME$2, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType135)get_store().add_element_user(EPIBFINAME$2);
            }
            // set takes the whole value from the given typed object.
            target.set(epiBfiName);
        }
    }
    
    /**
     * Unsets the "EpiBfiName" element
     */
    public void unsetEpiBfiName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first EpiBfiName element.
            get_store().remove_element(EPIBFINAME$2, 0);
        }
    }
}
