/*
 * XML Type:  SellerCommunicationDetailsType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerCommunicationDetailsType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.impl;
/**
 * An XML SellerCommunicationDetailsType(@).
 *
 * This is a complex type.
 */
public class SellerCommunicationDetailsTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerCommunicationDetailsType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Built with its schema type; the two child elements live in the XmlBeans store of the
     * complex-content base, and this class only maps names to store calls.
     */
    public SellerCommunicationDetailsTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Store keys for the phone and email child elements; each accessor for an element uses its own
     * constant, so the two keep separate slots.
     */
    private static final javax.xml.namespace.QName SELLERPHONENUMBERIDENTIFIER$0 = 
        new javax.xml.namespace.QName("", "SellerPhoneNumberIdentifier");
    private static final javax.xml.namespace.QName SELLEREMAILADDRESSIDENTIFIER$2 = 
        new javax.xml.namespace.QName("", "SellerEmailaddressIdentifier");
    
    
    /**
     * Gets the "SellerPhoneNumberIdentifier" element
     */
    public java.lang.String getSellerPhoneNumberIdentifier()
    {
        // Locks the store monitor and checks attachment before reading, like every accessor here.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 reads the first SellerPhoneNumberIdentifier child; null from the store means
            // the element is absent and the getter returns null, while an empty element would give
            // an empty string.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SELLERPHONENUMBERIDENTIFIER$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "SellerPhoneNumberIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSellerPhoneNumberIdentifier()
    {
        // Typed counterpart of getSellerPhoneNumberIdentifier; returns the live child as
        // GenericStringType035, or null when absent.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SELLERPHONENUMBERIDENTIFIER$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "SellerPhoneNumberIdentifier" element
     */
    public boolean isSetSellerPhoneNumberIdentifier()
    {
        // Counting instead of fetching lets callers tell an absent element (count 0, false) from
        // one holding empty text (count 1, true).
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SELLERPHONENUMBERIDENTIFIER$0) != 0;
        }
    }
    
    /**
     * Sets the "SellerPhoneNumberIdentifier" element
     */
    public void setSellerPhoneNumberIdentifier(java.lang.String sellerPhoneNumberIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create: the child is added only when absent, so repeated calls overwrite the
            // one element rather than appending more.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SELLERPHONENUMBERIDENTIFIER$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SELLERPHONENUMBERIDENTIFIER$0);
            }
            // setStringValue replaces the whole text of the element with the given string.
            target.setStringValue(sellerPhoneNumberIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "SellerPhoneNumberIdentifier" element
     */
    public void xsetSellerPhoneNumberIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 sellerPhoneNumberIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Same find-or-create order as setSellerPhoneNumberIdentifier, taking the value as a
            // GenericStringType035 holder.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SELLERPHONENUMBERIDENTIFIER$0, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(SELLERPHONENUMBERIDENTIFIER$0);
            }
            // set moves the holder's value into the stored element.
            target.set(sellerPhoneNumberIdentifier);
        }
    }
    
    /**
     * Unsets the "SellerPhoneNumberIdentifier" element
     */
    public void unsetSellerPhoneNumberIdentifier()
    {
        // Takes the lock and checks attachment before changing the children.
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first SellerPhoneNumberIdentifier child, after which
            // isSetSellerPhoneNumberIdentifier reports false when it was the only one.
            get_store().remove_element(SELLERPHONENUMBERIDENTIFIER$0, 0);
        }
    }
    
    /**
     * Gets the "SellerEmailaddressIdentifier" element
     */
    public java.lang.String getSellerEmailaddressIdentifier()
    {
        // Email accessors repeat the phone pattern under their own key and holder type.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the first SellerEmailaddressIdentifier child; absence yields null, not an
            // empty string.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SELLEREMAILADDRESSIDENTIFIER$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "SellerEmailaddressIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 xgetSellerEmailaddressIdentifier()
    {
        // Returns the stored element as a live GenericStringType070, or null when none exists.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070)get_store().find_element_user(SELLEREMAILADDRESSIDENTIFIER$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "SellerEmailaddressIdentifier" element
     */
    public boolean isSetSellerEmailaddressIdentifier()
    {
        // Same count check as the phone element: false only when no SellerEmailaddressIdentifier
        // child exists.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SELLEREMAILADDRESSIDENTIFIER$2) != 0;
        }
    }
    
    /**
     * Sets the "SellerEmailaddressIdentifier" element
     */
    public void setSellerEmailaddressIdentifier(java.lang.String sellerEmailaddressIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The child is created only when missing, so after any sequence of set calls the
            // document holds at most the one element made here.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SELLEREMAILADDRESSIDENTIFIER$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SELLEREMAILADDRESSIDENTIFIER$2);
            }
            // Overwrites the element's text with the given string.
            target.setStringValue(sellerEmailaddressIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "SellerEmailaddressIdentifier" element
     */
    public void xsetSellerEmailaddressIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 sellerEmailaddressIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 target = null;
            // Find-or-create for the typed email value.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070)get_store().find_element_user(SELLEREMAILADDRESSIDENTIFIER$2, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070)get_store().add_element_user(SELLEREMAILADDRESSIDENTIFIER$2);
            }
            // Writes the holder's value into the stored email element.
            target.set(sellerEmailaddressIdentifier);
        }
    }
    
    /**
     * Unsets the "SellerEmailaddressIdentifier" element
     */
    public void unsetSellerEmailaddressIdentifier()
    {
        // Locking and the attachment check come before the removal, as in the other mutators.
        synchronized (monitor())
        {
            check_orphaned();
            // Drops the first email child; getSellerEmailaddressIdentifier then returns null if no
            // other remains.
            get_store().remove_element(SELLEREMAILADDRESSIDENTIFIER$2, 0);
        }
    }
}
