/*
 * XML Type:  SecurityIdentification4Choice
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.02
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.SecurityIdentification4Choice
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.impl;
/**
 * An XML SecurityIdentification4Choice(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.02).
 *
 * This is a complex type.
 */
public class SecurityIdentification4ChoiceImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.SecurityIdentification4Choice
{
    /**
     * Fixed serialization version for this bound value class, so Java serialization checks the
     * class shape against this constant.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Built by the XMLBeans type system with the schema type being bound; the superclass keeps
     * that type and supplies the backing store and monitor that every accessor below uses.
     */
    public SecurityIdentification4ChoiceImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified names used as keys into the element store; both carry the camt.053.001.02
     * namespace, so an element with the same local name in another namespace is never matched.
     */
    private static final javax.xml.namespace.QName ISIN$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "ISIN");
    private static final javax.xml.namespace.QName PRTRY$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "Prtry");
    
    
    /**
     * Gets the "ISIN" element
     */
    public java.lang.String getISIN()
    {
        // Each accessor locks the document-wide monitor and then calls check_orphaned, so use
        // after this object has been detached from its document fails instead of reading stale
        // content.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Only index 0 is searched, because this choice holds at most one ISIN.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ISIN$0, 0);
            if (target == null)
            {
                // Absence gives null rather than an exception; isSetISIN is the explicit presence
                // test.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "ISIN" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISINIdentifier xgetISIN()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISINIdentifier target = null;
            // Returns the typed node, or null when absent, so callers can work with it as an
            // ISINIdentifier instead of as a raw string.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISINIdentifier)get_store().find_element_user(ISIN$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "ISIN" element
     */
    public boolean isSetISIN()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ISIN$0) != 0;
        }
    }
    
    /**
     * Sets the "ISIN" element
     */
    public void setISIN(java.lang.String isin)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ISIN$0, 0);
            // Find-or-create lets setISIN work on an empty object and on one that already has an
            // ISIN; an existing element is overwritten in place and keeps its position. Any Prtry
            // element is left untouched.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ISIN$0);
            }
            target.setStringValue(isin);
        }
    }
    
    /**
     * Sets (as xml) the "ISIN" element
     */
    public void xsetISIN(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISINIdentifier isin)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISINIdentifier target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISINIdentifier)get_store().find_element_user(ISIN$0, 0);
            if (target == null)
            {
                // Same find-or-create step as setISIN, but the new value arrives as a typed node
                // and is applied with set.
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISINIdentifier)get_store().add_element_user(ISIN$0);
            }
            target.set(isin);
        }
    }
    
    /**
     * Unsets the "ISIN" element
     */
    public void unsetISIN()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ISIN$0, 0);
        }
    }
    
    /**
     * Gets the "Prtry" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.AlternateSecurityIdentification2 getPrtry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.AlternateSecurityIdentification2 target = null;
            // Same lookup at index 0 as getISIN; a missing Prtry gives null.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.AlternateSecurityIdentification2)get_store().find_element_user(PRTRY$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Prtry" element
     */
    public boolean isSetPrtry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PRTRY$2) != 0;
        }
    }
    
    /**
     * Sets the "Prtry" element
     */
    public void setPrtry(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.AlternateSecurityIdentification2 prtry)
    {
        // Locking, the orphan check and find-or-add at index 0 are handled by the XMLBeans helper;
        // the SINGLETON kind creates a missing Prtry instead of treating it as an error.
        generatedSetterHelperImpl(prtry, PRTRY$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Prtry" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.AlternateSecurityIdentification2 addNewPrtry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.AlternateSecurityIdentification2 target = null;
            // Always appends, even when a Prtry already exists; getPrtry and unsetPrtry still
            // address only the first one at index 0.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.AlternateSecurityIdentification2)get_store().add_element_user(PRTRY$2);
            return target;
        }
    }
    
    /**
     * Unsets the "Prtry" element
     */
    public void unsetPrtry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(PRTRY$2, 0);
        }
    }
}
