/*
 * XML Type:  DeliveryCommunicationDetailsType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryCommunicationDetailsType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.impl;
/**
 * An XML DeliveryCommunicationDetailsType(@).
 *
 * This is a complex type.
 */
public class DeliveryCommunicationDetailsTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryCommunicationDetailsType
{
    private static final long serialVersionUID = 1L;
    
    public DeliveryCommunicationDetailsTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Unqualified element names, in the empty namespace, that key every store lookup below. There
     * is one name for each of the two optional children of this type.
     */
    private static final javax.xml.namespace.QName DELIVERYPHONENUMBERIDENTIFIER$0 = 
        new javax.xml.namespace.QName("", "DeliveryPhoneNumberIdentifier");
    private static final javax.xml.namespace.QName DELIVERYEMAILADDRESSIDENTIFIER$2 = 
        new javax.xml.namespace.QName("", "DeliveryEmailaddressIdentifier");
    
    
    /**
     * Gets the "DeliveryPhoneNumberIdentifier" element
     */
    public java.lang.String getDeliveryPhoneNumberIdentifier()
    {
        // Reads under the store monitor after check_orphaned. It looks up the first (index 0)
        // matching child and returns its text, or null when the element is absent, so null means
        // unset rather than empty text.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DELIVERYPHONENUMBERIDENTIFIER$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "DeliveryPhoneNumberIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetDeliveryPhoneNumberIdentifier()
    {
        // Returns the typed element, or null when it is absent. Unlike the string getter, the
        // result is the live XML object, so changing it changes this document.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(DELIVERYPHONENUMBERIDENTIFIER$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "DeliveryPhoneNumberIdentifier" element
     */
    public boolean isSetDeliveryPhoneNumberIdentifier()
    {
        // Counts matching children instead of fetching one; any count above zero reports the
        // element as present.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(DELIVERYPHONENUMBERIDENTIFIER$0) != 0;
        }
    }
    
    /**
     * Sets the "DeliveryPhoneNumberIdentifier" element
     */
    public void setDeliveryPhoneNumberIdentifier(java.lang.String deliveryPhoneNumberIdentifier)
    {
        // Find-or-add: reuses the existing element when there is one, so repeated calls overwrite
        // one value and never append a second element. The lookup and the append share one
        // synchronized block.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DELIVERYPHONENUMBERIDENTIFIER$0, 0);
            if (target == null)
            {
                // Reached only when no phone element exists yet; the store appends it and the next
                // step writes the text.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DELIVERYPHONENUMBERIDENTIFIER$0);
            }
            target.setStringValue(deliveryPhoneNumberIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "DeliveryPhoneNumberIdentifier" element
     */
    public void xsetDeliveryPhoneNumberIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 deliveryPhoneNumberIdentifier)
    {
        // Same find-or-add as the string setter, but the value comes from a typed
        // GenericStringType035 object through set.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(DELIVERYPHONENUMBERIDENTIFIER$0, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(DELIVERYPHONENUMBERIDENTIFIER$0);
            }
            target.set(deliveryPhoneNumberIdentifier);
        }
    }
    
    /**
     * Unsets the "DeliveryPhoneNumberIdentifier" element
     */
    public void unsetDeliveryPhoneNumberIdentifier()
    {
        // Removes the element at index 0. After this, isSetDeliveryPhoneNumberIdentifier reports
        // false if it was the only one.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(DELIVERYPHONENUMBERIDENTIFIER$0, 0);
        }
    }
    
    /**
     * Gets the "DeliveryEmailaddressIdentifier" element
     */
    public java.lang.String getDeliveryEmailaddressIdentifier()
    {
        // Same pattern as the phone getter, keyed by DELIVERYEMAILADDRESSIDENTIFIER$2: returns the
        // text of the first match, or null when the element is absent.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DELIVERYEMAILADDRESSIDENTIFIER$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "DeliveryEmailaddressIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 xgetDeliveryEmailaddressIdentifier()
    {
        // Typed as GenericStringType070, a different type from the phone element's
        // GenericStringType035. Returns null when the element is absent.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070)get_store().find_element_user(DELIVERYEMAILADDRESSIDENTIFIER$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "DeliveryEmailaddressIdentifier" element
     */
    public boolean isSetDeliveryEmailaddressIdentifier()
    {
        // Presence test for the email element by count.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(DELIVERYEMAILADDRESSIDENTIFIER$2) != 0;
        }
    }
    
    /**
     * Sets the "DeliveryEmailaddressIdentifier" element
     */
    public void setDeliveryEmailaddressIdentifier(java.lang.String deliveryEmailaddressIdentifier)
    {
        // Find-or-add write of the email text; at most one element results from repeated calls.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DELIVERYEMAILADDRESSIDENTIFIER$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DELIVERYEMAILADDRESSIDENTIFIER$2);
            }
            target.setStringValue(deliveryEmailaddressIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "DeliveryEmailaddressIdentifier" element
     */
    public void xsetDeliveryEmailaddressIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 deliveryEmailaddressIdentifier)
    {
        // Typed email write, using the same find-or-add step.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070)get_store().find_element_user(DELIVERYEMAILADDRESSIDENTIFIER$2, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070)get_store().add_element_user(DELIVERYEMAILADDRESSIDENTIFIER$2);
            }
            target.set(deliveryEmailaddressIdentifier);
        }
    }
    
    /**
     * Unsets the "DeliveryEmailaddressIdentifier" element
     */
    public void unsetDeliveryEmailaddressIdentifier()
    {
        // Removes the first email element.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(DELIVERYEMAILADDRESSIDENTIFIER$2, 0);
        }
    }
}
