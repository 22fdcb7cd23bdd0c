/*
 * XML Type:  BankDetails
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.dorviren.xml.BankDetails
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.dorviren.xml.impl;
/**
 * An XML BankDetails(@).
 *
 * This is a complex type.
 */
public class BankDetailsImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.dorviren.xml.BankDetails
{
    /**
     * Fixed serialization version, so the JVM does not derive one from the shape of the class.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Binds this instance to the given schema type; the base class keeps it, and the element data
     * itself lives in the store reached through get_store().
     */
    public BankDetailsImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Element name that every Bic accessor passes to the store, both to find the first Bic child
     * and to create one when it is missing.
     */
    private static final javax.xml.namespace.QName BIC$0 = 
        new javax.xml.namespace.QName("", "Bic");
    /**
     * Plays the same role for the Iban accessors that BIC$0 plays for Bic.
     */
    private static final javax.xml.namespace.QName IBAN$2 = 
        new javax.xml.namespace.QName("", "Iban");
    
    
    /**
     * Gets the "Bic" element
     */
    public java.lang.String getBic()
    {
        // Holds the shared monitor so the lookup and the read see one consistent tree even if
        // another thread edits the same document.
        synchronized (monitor())
        {
            // Fails fast if this object has been detached from its document, before any store
            // access is tried.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 asks for the first Bic child; the store answers null when there is none, and
            // that null is passed on as is, not turned into an empty string.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BIC$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Bic" element
     */
    public org.apache.xmlbeans.XmlString xgetBic()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the typed node held by the store rather than a copy, so edits made through
            // it appear in the document; null when no Bic exists.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(BIC$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "Bic" element
     */
    public boolean isSetBic()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts Bic children; any count above zero, for example 1, gives true.
            return get_store().count_elements(BIC$0) != 0;
        }
    }
    
    /**
     * Sets the "Bic" element
     */
    public void setBic(java.lang.String bic)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses the first Bic element when one exists, so calling setBic twice overwrites one
            // value instead of appending a second Bic.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BIC$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(BIC$0);
            }
            target.setStringValue(bic);
        }
    }
    
    /**
     * Sets (as xml) the "Bic" element
     */
    public void xsetBic(org.apache.xmlbeans.XmlString bic)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Same find-or-add as setBic, but the new content is copied from another XmlString
            // through set rather than taken from a plain string.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(BIC$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(BIC$0);
            }
            target.set(bic);
        }
    }
    
    /**
     * Unsets the "Bic" element
     */
    public void unsetBic()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first Bic child, at index 0, leaving any later Bic elements in
            // place.
            get_store().remove_element(BIC$0, 0);
        }
    }
    
    /**
     * Gets the "Iban" element
     */
    public java.lang.String getIban()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same lookup as getBic: the first Iban child's text, or null when there is no Iban
            // child.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(IBAN$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Iban" element
     */
    public org.apache.xmlbeans.XmlString xgetIban()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Live typed Iban node, or null when absent, as with xgetBic.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(IBAN$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "Iban" element
     */
    public boolean isSetIban()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True as soon as one Iban child exists.
            return get_store().count_elements(IBAN$2) != 0;
        }
    }
    
    /**
     * Sets the "Iban" element
     */
    public void setIban(java.lang.String iban)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-add as in setBic, so these setters never create more than one Iban element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(IBAN$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(IBAN$2);
            }
            target.setStringValue(iban);
        }
    }
    
    /**
     * Sets (as xml) the "Iban" element
     */
    public void xsetIban(org.apache.xmlbeans.XmlString iban)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Copies the given typed value into the first Iban element, creating it first when
            // missing.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(IBAN$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(IBAN$2);
            }
            target.set(iban);
        }
    }
    
    /**
     * Unsets the "Iban" element
     */
    public void unsetIban()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first Iban child.
            get_store().remove_element(IBAN$2, 0);
        }
    }
}
