/*
 * XML Type:  InvoiceRecipientDetailsType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientDetailsType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.impl;
/**
 * An XML InvoiceRecipientDetailsType(@).
 *
 * This is a complex type.
 */
public class InvoiceRecipientDetailsTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientDetailsType
{
    /**
     * Fixed serialization version for this class.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Takes the schema type for this complex type; both child elements below are read and written
     * through the store the superclass provides.
     */
    public InvoiceRecipientDetailsTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Name under which the recipient address child is found and written.
     */
    private static final javax.xml.namespace.QName INVOICERECIPIENTADDRESS$0 = 
        new javax.xml.namespace.QName("", "InvoiceRecipientAddress");
    /**
     * Name under which the intermediator address child is found and written; it has its own typed
     * view distinct from the address.
     */
    private static final javax.xml.namespace.QName INVOICERECIPIENTINTERMEDIATORADDRESS$2 = 
        new javax.xml.namespace.QName("", "InvoiceRecipientIntermediatorAddress");
    
    
    /**
     * Gets the "InvoiceRecipientAddress" element
     */
    public java.lang.String getInvoiceRecipientAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First matching element only; null when absent. No presence test or removal is
            // offered for this element, so the null here is how callers detect that it is missing.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INVOICERECIPIENTADDRESS$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "InvoiceRecipientAddress" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType135 xgetInvoiceRecipientAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType135 target = null;
            // Returns the live typed node, or null when absent; edits through it change this
            // document directly.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType135)get_store().find_element_user(INVOICERECIPIENTADDRESS$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "InvoiceRecipientAddress" element
     */
    public void setInvoiceRecipientAddress(java.lang.String invoiceRecipientAddress)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create keeps exactly one address element: an existing one is overwritten and
            // a new one is appended only when none is present.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INVOICERECIPIENTADDRESS$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(INVOICERECIPIENTADDRESS$0);
            }
            target.setStringValue(invoiceRecipientAddress);
        }
    }
    
    /**
     * Sets (as xml) the "InvoiceRecipientAddress" element
     */
    public void xsetInvoiceRecipientAddress(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType135 invoiceRecipientAddress)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType135 target = null;
            // Same find-or-create step as the string setter, after which the typed argument's
            // value is written into the element held here.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType135)get_store().find_element_user(INVOICERECIPIENTADDRESS$0, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType135)get_store().add_element_user(INVOICERECIPIENTADDRESS$0);
            }
            target.set(invoiceRecipientAddress);
        }
    }
    
    /**
     * Gets the "InvoiceRecipientIntermediatorAddress" element
     */
    public java.lang.String getInvoiceRecipientIntermediatorAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the intermediator text from the first matching element, returning null when
            // there is none.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INVOICERECIPIENTINTERMEDIATORADDRESS$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "InvoiceRecipientIntermediatorAddress" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType811 xgetInvoiceRecipientIntermediatorAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType811 target = null;
            // Live typed intermediator node or null; because it is the document's own node,
            // setting values on it has the same effect as calling the setters.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType811)get_store().find_element_user(INVOICERECIPIENTINTERMEDIATORADDRESS$2, 0);
            return target;
        }
    }
    
    /**
     * Sets the "InvoiceRecipientIntermediatorAddress" element
     */
    public void setInvoiceRecipientIntermediatorAddress(java.lang.String invoiceRecipientIntermediatorAddress)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Overwrites the existing intermediator element or appends one; repeated calls never
            // create duplicates.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INVOICERECIPIENTINTERMEDIATORADDRESS$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(INVOICERECIPIENTINTERMEDIATORADDRESS$2);
            }
            target.setStringValue(invoiceRecipientIntermediatorAddress);
        }
    }
    
    /**
     * Sets (as xml) the "InvoiceRecipientIntermediatorAddress" element
     */
    public void xsetInvoiceRecipientIntermediatorAddress(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType811 invoiceRecipientIntermediatorAddress)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType811 target = null;
            // Typed variant of the intermediator setter, with the same find-or-create rule before
            // the value is written.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType811)get_store().find_element_user(INVOICERECIPIENTINTERMEDIATORADDRESS$2, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType811)get_store().add_element_user(INVOICERECIPIENTINTERMEDIATORADDRESS$2);
            }
            target.set(invoiceRecipientIntermediatorAddress);
        }
    }
}
