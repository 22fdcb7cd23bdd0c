/*
 * XML Type:  AccountIdentification4Choice
 * Namespace: urn:iso:std:iso:20022:tech:xsd:pain.002.001.03
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.AccountIdentification4Choice
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.impl;
/**
 * An XML AccountIdentification4Choice(@urn:iso:std:iso:20022:tech:xsd:pain.002.001.03).
 *
 * This is a complex type.
 */
public class AccountIdentification4ChoiceImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.AccountIdentification4Choice
{
    /**
     * Serialization version tag for this XML object. Changing it makes forms serialized earlier
     * unreadable.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type is handed in by the type system. The superclass keeps the element content in
     * a store that every accessor below reaches through get_store().
     */
    public AccountIdentification4ChoiceImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Both child names are qualified with the pain.002.001.03 namespace, so a child element in any
     * other namespace does not match these lookups.
     */
    private static final javax.xml.namespace.QName IBAN$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "IBAN");
    private static final javax.xml.namespace.QName OTHR$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "Othr");
    
    
    /**
     * Gets the "IBAN" element
     */
    public java.lang.String getIBAN()
    {
        // Locking on monitor(), which is shared across the whole document, keeps each lookup and
        // read atomic against other threads using the same document. check_orphaned then rejects
        // any use of a node that has been removed from its document.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 selects the first IBAN child. When it is absent the getter returns null
            // rather than an empty string, so callers can tell a missing IBAN from an empty one.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(IBAN$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "IBAN" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.IBAN2007Identifier xgetIBAN()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.IBAN2007Identifier target = null;
            // Returns the IBAN2007Identifier node held in the document, or null when there is
            // none. Changes made through it change the document itself.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.IBAN2007Identifier)get_store().find_element_user(IBAN$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "IBAN" element
     */
    public boolean isSetIBAN()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Tests presence only: an IBAN element with empty text still counts as set.
            return get_store().count_elements(IBAN$0) != 0;
        }
    }
    
    /**
     * Sets the "IBAN" element
     */
    public void setIBAN(java.lang.String iban)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Finding before adding means repeated calls overwrite the first IBAN instead of
            // appending more. Nothing here removes an Othr element, so keeping just one branch of
            // the choice is up to the caller.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(IBAN$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(IBAN$0);
            }
            target.setStringValue(iban);
        }
    }
    
    /**
     * Sets (as xml) the "IBAN" element
     */
    public void xsetIBAN(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.IBAN2007Identifier iban)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.IBAN2007Identifier target = null;
            // Typed counterpart of setIBAN, with the same find-or-add step. The argument's value
            // is then set into the stored node.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.IBAN2007Identifier)get_store().find_element_user(IBAN$0, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.IBAN2007Identifier)get_store().add_element_user(IBAN$0);
            }
            target.set(iban);
        }
    }
    
    /**
     * Unsets the "IBAN" element
     */
    public void unsetIBAN()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first IBAN child. Any Othr element is left untouched.
            get_store().remove_element(IBAN$0, 0);
        }
    }
    
    /**
     * Gets the "Othr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.GenericAccountIdentification1 getOthr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.GenericAccountIdentification1 target = null;
            // Returns the nested GenericAccountIdentification1 node itself, or null when the
            // element is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.GenericAccountIdentification1)get_store().find_element_user(OTHR$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Othr" element
     */
    public boolean isSetOthr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts Othr children, so any number above zero means set.
            return get_store().count_elements(OTHR$2) != 0;
        }
    }
    
    /**
     * Sets the "Othr" element
     */
    public void setOthr(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.GenericAccountIdentification1 othr)
    {
        // With the singleton kind, the helper writes othr into the first Othr child and creates
        // that child if there is none. Like setIBAN, it never leaves two Othr children.
        generatedSetterHelperImpl(othr, OTHR$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Othr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.GenericAccountIdentification1 addNewOthr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.GenericAccountIdentification1 target = null;
            // Always appends, even when an Othr element already exists. Calling it twice leaves
            // two Othr children, and getOthr reads only the first.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.GenericAccountIdentification1)get_store().add_element_user(OTHR$2);
            return target;
        }
    }
    
    /**
     * Unsets the "Othr" element
     */
    public void unsetOthr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Othr child only.
            get_store().remove_element(OTHR$2, 0);
        }
    }
}
