/*
 * XML Type:  AnyPartyCommunicationDetailsType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyCommunicationDetailsType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.impl;
/**
 * An XML AnyPartyCommunicationDetailsType(@).
 *
 * This is a complex type.
 */
public class AnyPartyCommunicationDetailsTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyCommunicationDetailsType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * XmlBeans calls this constructor when it creates this complex type. All child content lives
     * in the store reached through get_store(), not in Java fields.
     */
    public AnyPartyCommunicationDetailsTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The names of the two optional child elements; every accessor below finds, counts, adds or
     * removes children by these names.
     */
    private static final javax.xml.namespace.QName ANYPARTYPHONENUMBERIDENTIFIER$0 = 
        new javax.xml.namespace.QName("", "AnyPartyPhoneNumberIdentifier");
    private static final javax.xml.namespace.QName ANYPARTYEMAILADDRESSIDENTIFIER$2 = 
        new javax.xml.namespace.QName("", "AnyPartyEmailAddressIdentifier");
    
    
    /**
     * Gets the "AnyPartyPhoneNumberIdentifier" element
     */
    public java.lang.String getAnyPartyPhoneNumberIdentifier()
    {
        // Locking the shared store monitor makes the find and the read one step when other threads
        // use the same document.
        synchronized (monitor())
        {
            // Fails fast if this object has been cut off from its document.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 picks the first element with this name.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ANYPARTYPHONENUMBERIDENTIFIER$0, 0);
            // A missing element yields null rather than an exception, so callers can read without
            // calling isSet first.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "AnyPartyPhoneNumberIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetAnyPartyPhoneNumberIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ANYPARTYPHONENUMBERIDENTIFIER$0, 0);
            // The typed child is returned itself, so setting it changes this document; the result
            // is null when the element is absent.
            return target;
        }
    }
    
    /**
     * True if has "AnyPartyPhoneNumberIdentifier" element
     */
    public boolean isSetAnyPartyPhoneNumberIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts the children with this name; any count above zero means the element is set.
            return get_store().count_elements(ANYPARTYPHONENUMBERIDENTIFIER$0) != 0;
        }
    }
    
    /**
     * Sets the "AnyPartyPhoneNumberIdentifier" element
     */
    public void setAnyPartyPhoneNumberIdentifier(java.lang.String anyPartyPhoneNumberIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses the existing first element, so calling this twice keeps a single phone child;
            // a new element is added only when none exists yet.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ANYPARTYPHONENUMBERIDENTIFIER$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ANYPARTYPHONENUMBERIDENTIFIER$0);
            }
            target.setStringValue(anyPartyPhoneNumberIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "AnyPartyPhoneNumberIdentifier" element
     */
    public void xsetAnyPartyPhoneNumberIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 anyPartyPhoneNumberIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ANYPARTYPHONENUMBERIDENTIFIER$0, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(ANYPARTYPHONENUMBERIDENTIFIER$0);
            }
            // set copies the argument's content into the child held here; the argument object is
            // not itself inserted.
            target.set(anyPartyPhoneNumberIdentifier);
        }
    }
    
    /**
     * Unsets the "AnyPartyPhoneNumberIdentifier" element
     */
    public void unsetAnyPartyPhoneNumberIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first element with this name from the store.
            get_store().remove_element(ANYPARTYPHONENUMBERIDENTIFIER$0, 0);
        }
    }
    
    /**
     * Gets the "AnyPartyEmailAddressIdentifier" element
     */
    public java.lang.String getAnyPartyEmailAddressIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The same lookup as the phone getter, but keyed on the second name, so the two
            // children are never confused.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ANYPARTYEMAILADDRESSIDENTIFIER$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "AnyPartyEmailAddressIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 xgetAnyPartyEmailAddressIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070)get_store().find_element_user(ANYPARTYEMAILADDRESSIDENTIFIER$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "AnyPartyEmailAddressIdentifier" element
     */
    public boolean isSetAnyPartyEmailAddressIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The same presence test as for the phone element: any count above zero means the
            // element is set.
            return get_store().count_elements(ANYPARTYEMAILADDRESSIDENTIFIER$2) != 0;
        }
    }
    
    /**
     * Sets the "AnyPartyEmailAddressIdentifier" element
     */
    public void setAnyPartyEmailAddressIdentifier(java.lang.String anyPartyEmailAddressIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ANYPARTYEMAILADDRESSIDENTIFIER$2, 0);
            // As in the phone setter, an element is created only on the first set, and later sets
            // overwrite its text.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ANYPARTYEMAILADDRESSIDENTIFIER$2);
            }
            target.setStringValue(anyPartyEmailAddressIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "AnyPartyEmailAddressIdentifier" element
     */
    public void xsetAnyPartyEmailAddressIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 anyPartyEmailAddressIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070)get_store().find_element_user(ANYPARTYEMAILADDRESSIDENTIFIER$2, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070)get_store().add_element_user(ANYPARTYEMAILADDRESSIDENTIFIER$2);
            }
            // Copies the argument's content into the email child, creating that child first if it
            // was absent.
            target.set(anyPartyEmailAddressIdentifier);
        }
    }
    
    /**
     * Unsets the "AnyPartyEmailAddressIdentifier" element
     */
    public void unsetAnyPartyEmailAddressIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first element with the email name.
            get_store().remove_element(ANYPARTYEMAILADDRESSIDENTIFIER$2, 0);
        }
    }
}
