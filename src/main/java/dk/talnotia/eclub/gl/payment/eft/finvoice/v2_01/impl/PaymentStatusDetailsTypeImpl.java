/*
 * XML Type:  PaymentStatusDetailsType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentStatusDetailsType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.impl;
/**
 * An XML PaymentStatusDetailsType(@).
 *
 * This is a complex type.
 */
public class PaymentStatusDetailsTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentStatusDetailsType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type goes to the complex-content base class. Every accessor below reaches the
     * child elements through the store that base class exposes via get_store().
     */
    public PaymentStatusDetailsTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Both names use the empty namespace URI, so only unqualified PaymentStatusCode and
     * PaymentMethodText children match. The store finds, counts, adds and removes children by this
     * exact name, so changing the local part would stop existing documents from being read.
     */
    private static final javax.xml.namespace.QName PAYMENTSTATUSCODE$0 = 
        new javax.xml.namespace.QName("", "PaymentStatusCode");
    private static final javax.xml.namespace.QName PAYMENTMETHODTEXT$2 = 
        new javax.xml.namespace.QName("", "PaymentMethodText");
    
    
    /**
     * Gets the "PaymentStatusCode" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentStatusCodeType.Enum getPaymentStatusCode()
    {
        // Every accessor runs inside the object's monitor and calls check_orphaned first. This
        // gives each call a consistent view of the store and stops work on an object already
        // detached from its document. Only the first PaymentStatusCode child, index 0, is read,
        // and an absent element yields null rather than an exception.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PAYMENTSTATUSCODE$0, 0);
            if (target == null)
            {
                return null;
            }
            // getEnumValue maps the element's text to the matching PaymentStatusCodeType constant.
            // The cast relies on that element's schema type being the PaymentStatusCodeType
            // enumeration.
            return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentStatusCodeType.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "PaymentStatusCode" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentStatusCodeType xgetPaymentStatusCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentStatusCodeType target = null;
            // The live element object is returned, or null when absent, so edits made through it
            // go straight into the document rather than into a copy.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentStatusCodeType)get_store().find_element_user(PAYMENTSTATUSCODE$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "PaymentStatusCode" element
     */
    public boolean isSetPaymentStatusCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Any count above zero reports true, including a document that holds duplicate
            // PaymentStatusCode children.
            return get_store().count_elements(PAYMENTSTATUSCODE$0) != 0;
        }
    }
    
    /**
     * Sets the "PaymentStatusCode" element
     */
    public void setPaymentStatusCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentStatusCodeType.Enum paymentStatusCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The find and the add run inside one synchronized block, so a missing element is
            // created exactly once and an existing one is overwritten in place rather than
            // duplicated.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PAYMENTSTATUSCODE$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PAYMENTSTATUSCODE$0);
            }
            target.setEnumValue(paymentStatusCode);
        }
    }
    
    /**
     * Sets (as xml) the "PaymentStatusCode" element
     */
    public void xsetPaymentStatusCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentStatusCodeType paymentStatusCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentStatusCodeType target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentStatusCodeType)get_store().find_element_user(PAYMENTSTATUSCODE$0, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentStatusCodeType)get_store().add_element_user(PAYMENTSTATUSCODE$0);
            }
            // set copies the given object's value into the element found or created here. The
            // argument itself is not attached to the document, so later changes to it are not
            // seen.
            target.set(paymentStatusCode);
        }
    }
    
    /**
     * Unsets the "PaymentStatusCode" element
     */
    public void unsetPaymentStatusCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the first occurrence, index 0, is removed, which matches the index the getters
            // and setters use.
            get_store().remove_element(PAYMENTSTATUSCODE$0, 0);
        }
    }
    
    /**
     * Gets the "PaymentMethodText" element
     */
    public java.lang.String getPaymentMethodText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // PaymentMethodText is read as plain text from the first occurrence. A missing element
            // gives null, which is distinct from an empty string stored in the document.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PAYMENTMETHODTEXT$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "PaymentMethodText" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetPaymentMethodText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // This is the GenericStringType035-typed view of the same first element, or null when
            // absent, for callers that need the schema type's own API.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(PAYMENTMETHODTEXT$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "PaymentMethodText" element
     */
    public boolean isSetPaymentMethodText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PAYMENTMETHODTEXT$2) != 0;
        }
    }
    
    /**
     * Sets the "PaymentMethodText" element
     */
    public void setPaymentMethodText(java.lang.String paymentMethodText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same find-or-create pattern as the status code setter: the first PaymentMethodText
            // is reused, otherwise one is appended and then given the text.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PAYMENTMETHODTEXT$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PAYMENTMETHODTEXT$2);
            }
            target.setStringValue(paymentMethodText);
        }
    }
    
    /**
     * Sets (as xml) the "PaymentMethodText" element
     */
    public void xsetPaymentMethodText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 paymentMethodText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Finding before adding keeps a single PaymentMethodText child, and the typed
            // argument's value is then copied into it.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(PAYMENTMETHODTEXT$2, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(PAYMENTMETHODTEXT$2);
            }
            target.set(paymentMethodText);
        }
    }
    
    /**
     * Unsets the "PaymentMethodText" element
     */
    public void unsetPaymentMethodText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only index 0 is removed. Together with the setters, which always target index 0,
            // this keeps the element single-valued as far as this class is concerned.
            get_store().remove_element(PAYMENTMETHODTEXT$2, 0);
        }
    }
}
