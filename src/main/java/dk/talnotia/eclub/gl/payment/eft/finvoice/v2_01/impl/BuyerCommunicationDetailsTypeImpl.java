/*
 * XML Type:  BuyerCommunicationDetailsType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerCommunicationDetailsType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.impl;
/**
 * An XML BuyerCommunicationDetailsType(@).
 *
 * This is a complex type.
 */
public class BuyerCommunicationDetailsTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerCommunicationDetailsType
{
    private static final long serialVersionUID = 1L;
    
    public BuyerCommunicationDetailsTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The two element names are unqualified and matched exactly, including case, so the differing
     * capitalisation of the two must be kept as it is.
     */
    private static final javax.xml.namespace.QName BUYERPHONENUMBERIDENTIFIER$0 = 
        new javax.xml.namespace.QName("", "BuyerPhoneNumberIdentifier");
    private static final javax.xml.namespace.QName BUYEREMAILADDRESSIDENTIFIER$2 = 
        new javax.xml.namespace.QName("", "BuyerEmailaddressIdentifier");
    
    
    /**
     * Gets the "BuyerPhoneNumberIdentifier" element
     */
    public java.lang.String getBuyerPhoneNumberIdentifier()
    {
        // Every accessor locks the shared store monitor and calls check_orphaned first. A detached
        // object fails there before the store is touched.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BUYERPHONENUMBERIDENTIFIER$0, 0);
            // An absent phone element returns null. A present but empty one returns "", so callers
            // can tell the two apart.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "BuyerPhoneNumberIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetBuyerPhoneNumberIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(BUYERPHONENUMBERIDENTIFIER$0, 0);
            // Returns the live first phone element, or null. Use isSetBuyerPhoneNumberIdentifier
            // when only presence matters.
            return target;
        }
    }
    
    /**
     * True if has "BuyerPhoneNumberIdentifier" element
     */
    public boolean isSetBuyerPhoneNumberIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts every matching child element. The result is true for one or more, so two
            // duplicate phone elements also report as set.
            return get_store().count_elements(BUYERPHONENUMBERIDENTIFIER$0) != 0;
        }
    }
    
    /**
     * Sets the "BuyerPhoneNumberIdentifier" element
     */
    public void setBuyerPhoneNumberIdentifier(java.lang.String buyerPhoneNumberIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BUYERPHONENUMBERIDENTIFIER$0, 0);
            // Appends the element only when none exists. Otherwise the first one is overwritten,
            // so repeated sets never grow the count beyond what was already there.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(BUYERPHONENUMBERIDENTIFIER$0);
            }
            target.setStringValue(buyerPhoneNumberIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "BuyerPhoneNumberIdentifier" element
     */
    public void xsetBuyerPhoneNumberIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 buyerPhoneNumberIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(BUYERPHONENUMBERIDENTIFIER$0, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(BUYERPHONENUMBERIDENTIFIER$0);
            }
            // The argument's value is copied into the first phone element. Later edits to the
            // argument do not reach the document.
            target.set(buyerPhoneNumberIdentifier);
        }
    }
    
    /**
     * Unsets the "BuyerPhoneNumberIdentifier" element
     */
    public void unsetBuyerPhoneNumberIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first phone element (index 0). If duplicates were present, the next
            // one becomes index 0 and is what get returns afterwards.
            get_store().remove_element(BUYERPHONENUMBERIDENTIFIER$0, 0);
        }
    }
    
    /**
     * Gets the "BuyerEmailaddressIdentifier" element
     */
    public java.lang.String getBuyerEmailaddressIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the first email element only. Null means no element is present.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BUYEREMAILADDRESSIDENTIFIER$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "BuyerEmailaddressIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 xgetBuyerEmailaddressIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070)get_store().find_element_user(BUYEREMAILADDRESSIDENTIFIER$2, 0);
            // Returns the live element or null. Writes through the returned object land directly
            // in the document.
            return target;
        }
    }
    
    /**
     * True if has "BuyerEmailaddressIdentifier" element
     */
    public boolean isSetBuyerEmailaddressIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one email element exists, whatever its content, including an
            // empty string.
            return get_store().count_elements(BUYEREMAILADDRESSIDENTIFIER$2) != 0;
        }
    }
    
    /**
     * Sets the "BuyerEmailaddressIdentifier" element
     */
    public void setBuyerEmailaddressIdentifier(java.lang.String buyerEmailaddressIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BUYEREMAILADDRESSIDENTIFIER$2, 0);
            // A missing email element is appended before the text is written. An existing first
            // element is reused.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(BUYEREMAILADDRESSIDENTIFIER$2);
            }
            target.setStringValue(buyerEmailaddressIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "BuyerEmailaddressIdentifier" element
     */
    public void xsetBuyerEmailaddressIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 buyerEmailaddressIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070)get_store().find_element_user(BUYEREMAILADDRESSIDENTIFIER$2, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070)get_store().add_element_user(BUYEREMAILADDRESSIDENTIFIER$2);
            }
            // Copies the typed value into the stored element instead of attaching the argument
            // object.
            target.set(buyerEmailaddressIdentifier);
        }
    }
    
    /**
     * Unsets the "BuyerEmailaddressIdentifier" element
     */
    public void unsetBuyerEmailaddressIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first email element. After that, isSetBuyerEmailaddressIdentifier is
            // false only if no other email element remains.
            get_store().remove_element(BUYEREMAILADDRESSIDENTIFIER$2, 0);
        }
    }
}
