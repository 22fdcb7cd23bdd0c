/*
 * XML Type:  InvoiceRecipientCommunicationDetailsType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientCommunicationDetailsType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.impl;
/**
 * An XML InvoiceRecipientCommunicationDetailsType(@).
 *
 * This is a complex type.
 */
public class InvoiceRecipientCommunicationDetailsTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientCommunicationDetailsType
{
    /**
     * Fixed serialization version for this class, so serialized instances stay readable while the
     * class shape is unchanged.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Receives the schema type this object stands for; the superclass keeps it and supplies the
     * store that monitor(), check_orphaned() and get_store() work against in every accessor below.
     */
    public InvoiceRecipientCommunicationDetailsTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Element name used for every phone-number lookup; all six phone accessors pass this same
     * QName, so they read and write one shared child element.
     */
    private static final javax.xml.namespace.QName INVOICERECIPIENTPHONENUMBERIDENTIFIER$0 = 
        new javax.xml.namespace.QName("", "InvoiceRecipientPhoneNumberIdentifier");
    /**
     * Element name used for every e-mail lookup, kept separate from the phone name so the two
     * children never overwrite each other.
     */
    private static final javax.xml.namespace.QName INVOICERECIPIENTEMAILADDRESSIDENTIFIER$2 = 
        new javax.xml.namespace.QName("", "InvoiceRecipientEmailaddressIdentifier");
    
    
    /**
     * Gets the "InvoiceRecipientPhoneNumberIdentifier" element
     */
    public java.lang.String getInvoiceRecipientPhoneNumberIdentifier()
    {
        // Every accessor locks the shared monitor before touching the store, and check_orphaned
        // first rejects calls on an object already removed from its document.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 asks for the first child with this name; absence comes back as null rather
            // than an empty string, so null and "" stay distinguishable to callers.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INVOICERECIPIENTPHONENUMBERIDENTIFIER$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "InvoiceRecipientPhoneNumberIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetInvoiceRecipientPhoneNumberIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // The typed node is returned as it sits in the document, so edits made through it
            // change this document; an absent element gives null straight from the store.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(INVOICERECIPIENTPHONENUMBERIDENTIFIER$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "InvoiceRecipientPhoneNumberIdentifier" element
     */
    public boolean isSetInvoiceRecipientPhoneNumberIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is a count test, so this is true even when the element exists with empty
            // text.
            return get_store().count_elements(INVOICERECIPIENTPHONENUMBERIDENTIFIER$0) != 0;
        }
    }
    
    /**
     * Sets the "InvoiceRecipientPhoneNumberIdentifier" element
     */
    public void setInvoiceRecipientPhoneNumberIdentifier(java.lang.String invoiceRecipientPhoneNumberIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create: the first existing element is overwritten in place and one is
            // appended only when none exists, so calling set with "a" and then "b" leaves a single
            // element holding "b".
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INVOICERECIPIENTPHONENUMBERIDENTIFIER$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(INVOICERECIPIENTPHONENUMBERIDENTIFIER$0);
            }
            target.setStringValue(invoiceRecipientPhoneNumberIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "InvoiceRecipientPhoneNumberIdentifier" element
     */
    public void xsetInvoiceRecipientPhoneNumberIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 invoiceRecipientPhoneNumberIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(INVOICERECIPIENTPHONENUMBERIDENTIFIER$0, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(INVOICERECIPIENTPHONENUMBERIDENTIFIER$0);
            }
            // The typed argument's value is written into the element held by this document; the
            // element in the tree is the one found or created above, not the argument.
            target.set(invoiceRecipientPhoneNumberIdentifier);
        }
    }
    
    /**
     * Unsets the "InvoiceRecipientPhoneNumberIdentifier" element
     */
    public void unsetInvoiceRecipientPhoneNumberIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the element at index 0, the same one the getters and setters use.
            get_store().remove_element(INVOICERECIPIENTPHONENUMBERIDENTIFIER$0, 0);
        }
    }
    
    /**
     * Gets the "InvoiceRecipientEmailaddressIdentifier" element
     */
    public java.lang.String getInvoiceRecipientEmailaddressIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same lookup as the phone getter but under the e-mail name; null when no e-mail
            // element exists.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INVOICERECIPIENTEMAILADDRESSIDENTIFIER$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "InvoiceRecipientEmailaddressIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 xgetInvoiceRecipientEmailaddressIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 target = null;
            // Returns the live e-mail node or null; its typed view differs from the phone node's.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070)get_store().find_element_user(INVOICERECIPIENTEMAILADDRESSIDENTIFIER$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "InvoiceRecipientEmailaddressIdentifier" element
     */
    public boolean isSetInvoiceRecipientEmailaddressIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True if at least one e-mail element exists, regardless of its content.
            return get_store().count_elements(INVOICERECIPIENTEMAILADDRESSIDENTIFIER$2) != 0;
        }
    }
    
    /**
     * Sets the "InvoiceRecipientEmailaddressIdentifier" element
     */
    public void setInvoiceRecipientEmailaddressIdentifier(java.lang.String invoiceRecipientEmailaddressIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Overwrites the first e-mail element or appends one, never adding a second.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INVOICERECIPIENTEMAILADDRESSIDENTIFIER$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(INVOICERECIPIENTEMAILADDRESSIDENTIFIER$2);
            }
            target.setStringValue(invoiceRecipientEmailaddressIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "InvoiceRecipientEmailaddressIdentifier" element
     */
    public void xsetInvoiceRecipientEmailaddressIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 invoiceRecipientEmailaddressIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 target = null;
            // Same find-or-create rule as the string setter, then copies the typed value across.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070)get_store().find_element_user(INVOICERECIPIENTEMAILADDRESSIDENTIFIER$2, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070)get_store().add_element_user(INVOICERECIPIENTEMAILADDRESSIDENTIFIER$2);
            }
            target.set(invoiceRecipientEmailaddressIdentifier);
        }
    }
    
    /**
     * Unsets the "InvoiceRecipientEmailaddressIdentifier" element
     */
    public void unsetInvoiceRecipientEmailaddressIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first e-mail element; the phone element is untouched.
            get_store().remove_element(INVOICERECIPIENTEMAILADDRESSIDENTIFIER$2, 0);
        }
    }
}
