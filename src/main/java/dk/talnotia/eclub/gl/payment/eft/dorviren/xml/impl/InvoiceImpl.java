/*
 * XML Type:  Invoice
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Invoice
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.dorviren.xml.impl;
/**
 * An XML Invoice(@).
 *
 * This is a complex type.
 */
public class InvoiceImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Invoice
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Binds this instance to its schema type; all field data lives in the store reached through
     * get_store().
     */
    public InvoiceImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Element name used by every Text accessor.
     */
    private static final javax.xml.namespace.QName TEXT$0 = 
        new javax.xml.namespace.QName("", "Text");
    /**
     * Element name used by every PaymentRef accessor.
     */
    private static final javax.xml.namespace.QName PAYMENTREF$2 = 
        new javax.xml.namespace.QName("", "PaymentRef");
    /**
     * Element name used by every ReqDate accessor, which read and write it as a date.
     */
    private static final javax.xml.namespace.QName REQDATE$4 = 
        new javax.xml.namespace.QName("", "ReqDate");
    /**
     * Element name used by every DueDate accessor, also handled as a date.
     */
    private static final javax.xml.namespace.QName DUEDATE$6 = 
        new javax.xml.namespace.QName("", "DueDate");
    /**
     * Element name used by the OriginalAmount accessors, which handle it as a double.
     */
    private static final javax.xml.namespace.QName ORIGINALAMOUNT$8 = 
        new javax.xml.namespace.QName("", "OriginalAmount");
    /**
     * Element name used by every InvoiceRef accessor.
     */
    private static final javax.xml.namespace.QName INVOICEREF$10 = 
        new javax.xml.namespace.QName("", "InvoiceRef");
    /**
     * Element name used by the OpenAmount accessors, handled as a double like OriginalAmount.
     */
    private static final javax.xml.namespace.QName OPENAMOUNT$12 = 
        new javax.xml.namespace.QName("", "OpenAmount");
    /**
     * Element name used by every Currency accessor.
     */
    private static final javax.xml.namespace.QName CURRENCY$14 = 
        new javax.xml.namespace.QName("", "Currency");
    /**
     * Name of the repeating Line child; the list, array, count, insert and remove methods key on
     * it, so index i counts Line children only.
     */
    private static final javax.xml.namespace.QName LINE$16 = 
        new javax.xml.namespace.QName("", "Line");
    
    
    /**
     * Gets the "Text" element
     */
    public java.lang.String getText()
    {
        // Holds the shared monitor so the lookup and the read cannot interleave with another
        // thread's edit.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First Text child or null; an absent element is reported as null, not as an empty
            // string.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TEXT$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Text" element
     */
    public org.apache.xmlbeans.XmlString xgetText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // The store's own typed node, so edits through it reach this invoice; null when Text
            // is absent.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TEXT$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "Text" element
     */
    public boolean isSetText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for any count above zero.
            return get_store().count_elements(TEXT$0) != 0;
        }
    }
    
    /**
     * Sets the "Text" element
     */
    public void setText(java.lang.String text)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses the first Text element when present, so repeated calls overwrite one value
            // instead of appending another Text.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TEXT$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TEXT$0);
            }
            target.setStringValue(text);
        }
    }
    
    /**
     * Sets (as xml) the "Text" element
     */
    public void xsetText(org.apache.xmlbeans.XmlString text)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Find-or-add as in setText, then copies in the content of the given typed value.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TEXT$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TEXT$0);
            }
            target.set(text);
        }
    }
    
    /**
     * Unsets the "Text" element
     */
    public void unsetText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first Text child.
            get_store().remove_element(TEXT$0, 0);
        }
    }
    
    /**
     * Gets the "PaymentRef" element
     */
    public java.lang.String getPaymentRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First PaymentRef text, or null when the element is missing.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PAYMENTREF$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "PaymentRef" element
     */
    public org.apache.xmlbeans.XmlString xgetPaymentRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Live typed PaymentRef node, or null when absent.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PAYMENTREF$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "PaymentRef" element
     */
    public boolean isSetPaymentRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True once a PaymentRef child exists.
            return get_store().count_elements(PAYMENTREF$2) != 0;
        }
    }
    
    /**
     * Sets the "PaymentRef" element
     */
    public void setPaymentRef(java.lang.String paymentRef)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-add keeps one PaymentRef element holding the latest value.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PAYMENTREF$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PAYMENTREF$2);
            }
            target.setStringValue(paymentRef);
        }
    }
    
    /**
     * Sets (as xml) the "PaymentRef" element
     */
    public void xsetPaymentRef(org.apache.xmlbeans.XmlString paymentRef)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Copies the given typed value into the first PaymentRef, creating it first when
            // needed.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PAYMENTREF$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(PAYMENTREF$2);
            }
            target.set(paymentRef);
        }
    }
    
    /**
     * Unsets the "PaymentRef" element
     */
    public void unsetPaymentRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first PaymentRef child only.
            get_store().remove_element(PAYMENTREF$2, 0);
        }
    }
    
    /**
     * Gets the "ReqDate" element
     */
    public java.util.Calendar getReqDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First ReqDate child; a missing element gives null rather than some default date.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(REQDATE$4, 0);
            if (target == null)
            {
                return null;
            }
            // Converts the element's text into a Calendar through the simple-value view.
            return target.getCalendarValue();
        }
    }
    
    /**
     * Gets (as xml) the "ReqDate" element
     */
    public org.apache.xmlbeans.XmlDate xgetReqDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDate target = null;
            // Typed as XmlDate, the date schema type, so the node is returned with its date
            // typing; null when absent.
            target = (org.apache.xmlbeans.XmlDate)get_store().find_element_user(REQDATE$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "ReqDate" element
     */
    public boolean isSetReqDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True once a ReqDate child exists, which also tells a missing date apart from one
            // whose read failed.
            return get_store().count_elements(REQDATE$4) != 0;
        }
    }
    
    /**
     * Sets the "ReqDate" element
     */
    public void setReqDate(java.util.Calendar reqDate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-add keeps one ReqDate element; the Calendar is then written as its content.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(REQDATE$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(REQDATE$4);
            }
            target.setCalendarValue(reqDate);
        }
    }
    
    /**
     * Sets (as xml) the "ReqDate" element
     */
    public void xsetReqDate(org.apache.xmlbeans.XmlDate reqDate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDate target = null;
            // Same find-or-add, copying from another XmlDate instead of a Calendar.
            target = (org.apache.xmlbeans.XmlDate)get_store().find_element_user(REQDATE$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlDate)get_store().add_element_user(REQDATE$4);
            }
            target.set(reqDate);
        }
    }
    
    /**
     * Unsets the "ReqDate" element
     */
    public void unsetReqDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first ReqDate child.
            get_store().remove_element(REQDATE$4, 0);
        }
    }
    
    /**
     * Gets the "DueDate" element
     */
    public java.util.Calendar getDueDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First DueDate child, or null when there is none, with the same rules as getReqDate.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DUEDATE$6, 0);
            if (target == null)
            {
                return null;
            }
            return target.getCalendarValue();
        }
    }
    
    /**
     * Gets (as xml) the "DueDate" element
     */
    public org.apache.xmlbeans.XmlDate xgetDueDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDate target = null;
            // Live XmlDate node for DueDate, or null when absent.
            target = (org.apache.xmlbeans.XmlDate)get_store().find_element_user(DUEDATE$6, 0);
            return target;
        }
    }
    
    /**
     * True if has "DueDate" element
     */
    public boolean isSetDueDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True once a DueDate child exists.
            return get_store().count_elements(DUEDATE$6) != 0;
        }
    }
    
    /**
     * Sets the "DueDate" element
     */
    public void setDueDate(java.util.Calendar dueDate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-add, then writes the Calendar into the single DueDate element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DUEDATE$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DUEDATE$6);
            }
            target.setCalendarValue(dueDate);
        }
    }
    
    /**
     * Sets (as xml) the "DueDate" element
     */
    public void xsetDueDate(org.apache.xmlbeans.XmlDate dueDate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDate target = null;
            // Copies a typed date into the first DueDate, adding the element when missing.
            target = (org.apache.xmlbeans.XmlDate)get_store().find_element_user(DUEDATE$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlDate)get_store().add_element_user(DUEDATE$6);
            }
            target.set(dueDate);
        }
    }
    
    /**
     * Unsets the "DueDate" element
     */
    public void unsetDueDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first DueDate child only.
            get_store().remove_element(DUEDATE$6, 0);
        }
    }
    
    /**
     * Gets the "OriginalAmount" element
     */
    public double getOriginalAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First OriginalAmount child, looked up at index 0.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ORIGINALAMOUNT$8, 0);
            if (target == null)
            {
                // A missing amount reads as 0.0, so an invoice without OriginalAmount and one
                // holding 0 give the same result; only isSetOriginalAmount tells them apart.
                return 0.0;
            }
            // Parses the element's content as a double.
            return target.getDoubleValue();
        }
    }
    
    /**
     * Gets (as xml) the "OriginalAmount" element
     */
    public org.apache.xmlbeans.XmlDouble xgetOriginalAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDouble target = null;
            // Live XmlDouble node, or null when absent; unlike getOriginalAmount it shows absence
            // directly.
            target = (org.apache.xmlbeans.XmlDouble)get_store().find_element_user(ORIGINALAMOUNT$8, 0);
            return target;
        }
    }
    
    /**
     * True if has "OriginalAmount" element
     */
    public boolean isSetOriginalAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True once an OriginalAmount child exists; use it before trusting a 0.0 from the
            // getter.
            return get_store().count_elements(ORIGINALAMOUNT$8) != 0;
        }
    }
    
    /**
     * Sets the "OriginalAmount" element
     */
    public void setOriginalAmount(double originalAmount)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-add keeps one OriginalAmount element; the double is written as its content.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ORIGINALAMOUNT$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ORIGINALAMOUNT$8);
            }
            target.setDoubleValue(originalAmount);
        }
    }
    
    /**
     * Sets (as xml) the "OriginalAmount" element
     */
    public void xsetOriginalAmount(org.apache.xmlbeans.XmlDouble originalAmount)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDouble target = null;
            // Copies from another XmlDouble into the first OriginalAmount, creating it when
            // needed.
            target = (org.apache.xmlbeans.XmlDouble)get_store().find_element_user(ORIGINALAMOUNT$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlDouble)get_store().add_element_user(ORIGINALAMOUNT$8);
            }
            target.set(originalAmount);
        }
    }
    
    /**
     * Unsets the "OriginalAmount" element
     */
    public void unsetOriginalAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first OriginalAmount child; afterwards the getter returns 0.0 again.
            get_store().remove_element(ORIGINALAMOUNT$8, 0);
        }
    }
    
    /**
     * Gets the "InvoiceRef" element
     */
    public java.lang.String getInvoiceRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First InvoiceRef text, or null when missing.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INVOICEREF$10, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "InvoiceRef" element
     */
    public org.apache.xmlbeans.XmlString xgetInvoiceRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Live typed InvoiceRef node, or null when absent.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(INVOICEREF$10, 0);
            return target;
        }
    }
    
    /**
     * True if has "InvoiceRef" element
     */
    public boolean isSetInvoiceRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True once an InvoiceRef child exists.
            return get_store().count_elements(INVOICEREF$10) != 0;
        }
    }
    
    /**
     * Sets the "InvoiceRef" element
     */
    public void setInvoiceRef(java.lang.String invoiceRef)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-add, so a second call overwrites the one InvoiceRef.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INVOICEREF$10, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(INVOICEREF$10);
            }
            target.setStringValue(invoiceRef);
        }
    }
    
    /**
     * Sets (as xml) the "InvoiceRef" element
     */
    public void xsetInvoiceRef(org.apache.xmlbeans.XmlString invoiceRef)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Copies the given typed value into the first InvoiceRef, adding it when missing.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(INVOICEREF$10, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(INVOICEREF$10);
            }
            target.set(invoiceRef);
        }
    }
    
    /**
     * Unsets the "InvoiceRef" element
     */
    public void unsetInvoiceRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first InvoiceRef child only.
            get_store().remove_element(INVOICEREF$10, 0);
        }
    }
    
    /**
     * Gets the "OpenAmount" element
     */
    public double getOpenAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First OpenAmount child; as with OriginalAmount, absence is not returned as null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(OPENAMOUNT$12, 0);
            if (target == null)
            {
                // Missing OpenAmount reads as 0.0, the same as a stored 0, so callers check
                // isSetOpenAmount to tell an unset amount from a fully paid one.
                return 0.0;
            }
            return target.getDoubleValue();
        }
    }
    
    /**
     * Gets (as xml) the "OpenAmount" element
     */
    public org.apache.xmlbeans.XmlDouble xgetOpenAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDouble target = null;
            // Live XmlDouble for OpenAmount, or null when absent.
            target = (org.apache.xmlbeans.XmlDouble)get_store().find_element_user(OPENAMOUNT$12, 0);
            return target;
        }
    }
    
    /**
     * True if has "OpenAmount" element
     */
    public boolean isSetOpenAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True once an OpenAmount child exists.
            return get_store().count_elements(OPENAMOUNT$12) != 0;
        }
    }
    
    /**
     * Sets the "OpenAmount" element
     */
    public void setOpenAmount(double openAmount)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-add keeps a single OpenAmount element holding the latest double.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(OPENAMOUNT$12, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(OPENAMOUNT$12);
            }
            target.setDoubleValue(openAmount);
        }
    }
    
    /**
     * Sets (as xml) the "OpenAmount" element
     */
    public void xsetOpenAmount(org.apache.xmlbeans.XmlDouble openAmount)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDouble target = null;
            // Copies from another XmlDouble into the first OpenAmount, creating it first when
            // needed.
            target = (org.apache.xmlbeans.XmlDouble)get_store().find_element_user(OPENAMOUNT$12, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlDouble)get_store().add_element_user(OPENAMOUNT$12);
            }
            target.set(openAmount);
        }
    }
    
    /**
     * Unsets the "OpenAmount" element
     */
    public void unsetOpenAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first OpenAmount child; the getter then falls back to 0.0.
            get_store().remove_element(OPENAMOUNT$12, 0);
        }
    }
    
    /**
     * Gets the "Currency" element
     */
    public java.lang.String getCurrency()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First Currency text, or null when the element is missing.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CURRENCY$14, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Currency" element
     */
    public org.apache.xmlbeans.XmlString xgetCurrency()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Live typed Currency node, or null when absent.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CURRENCY$14, 0);
            return target;
        }
    }
    
    /**
     * True if has "Currency" element
     */
    public boolean isSetCurrency()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True once a Currency child exists.
            return get_store().count_elements(CURRENCY$14) != 0;
        }
    }
    
    /**
     * Sets the "Currency" element
     */
    public void setCurrency(java.lang.String currency)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-add, so repeated calls overwrite one Currency element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CURRENCY$14, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CURRENCY$14);
            }
            target.setStringValue(currency);
        }
    }
    
    /**
     * Sets (as xml) the "Currency" element
     */
    public void xsetCurrency(org.apache.xmlbeans.XmlString currency)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Copies the given typed value into the first Currency, adding it when missing.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CURRENCY$14, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(CURRENCY$14);
            }
            target.set(currency);
        }
    }
    
    /**
     * Unsets the "Currency" element
     */
    public void unsetCurrency()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Currency child only.
            get_store().remove_element(CURRENCY$14, 0);
        }
    }
    
    /**
     * Gets a List of "Line" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Line> getLineList()
    {
        // Live view with no storage of its own: each call goes back to the InvoiceImpl Line
        // accessors, so it always shows the current Line children, and edits through it change the
        // invoice.
        final class LineList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Line>
        {
            /**
             * Delegates to getLineArray(i), so an index at or past the size throws
             * IndexOutOfBoundsException.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Line get(int i)
                { return InvoiceImpl.this.getLineArray(i); }
            
            /**
             * Reads the Line at i before overwriting it, so the previous element can be returned
             * as List.set requires.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Line set(int i, dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Line o)
            {
                dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Line old = InvoiceImpl.this.getLineArray(i);
                InvoiceImpl.this.setLineArray(i, o);
                return old;
            }
            
            /**
             * Inserts an empty Line at i, shifting later Lines up, then fills it from o; adding at
             * 2 to a list of two Lines appends the new one as the third.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Line o)
                { InvoiceImpl.this.insertNewLine(i).set(o); }
            
            /**
             * Fetches the Line before removing it so it can be returned; later Lines shift down by
             * one.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Line remove(int i)
            {
                dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Line old = InvoiceImpl.this.getLineArray(i);
                InvoiceImpl.this.removeLine(i);
                return old;
            }
            
            /**
             * Counts the store on every call, so size tracks edits made through any accessor.
             */
            @Override
            public int size()
                { return InvoiceImpl.this.sizeOfLineArray(); }
            
        }
        
        // Only creating the view is locked; each later list call locks again through the delegated
        // methods, so iterating the whole list is not one atomic step.
        synchronized (monitor())
        {
            check_orphaned();
            return new LineList();
        }
    }
    
    /**
     * Gets array of all "Line" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Line[] getLineArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Line> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Line>();
            // Gathers every Line child in document order into a temporary list, which is copied
            // into an array of exactly its size.
            get_store().find_all_element_users(LINE$16, targetList);
            dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Line[] result = new dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Line[targetList.size()];
            targetList.toArray(result);
            // A snapshot: adding or removing Lines later does not change this array's length,
            // though the Line objects in it belong to the invoice.
            return result;
        }
    }
    
    /**
     * Gets ith "Line" element
     */
    public dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Line getLineArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Line target = null;
            // Asks the store for the ith Line; with three Lines, indexes 0 to 2 succeed and 3 gets
            // null, hence the exception below.
            target = (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Line)get_store().find_element_user(LINE$16, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "Line" element
     */
    public int sizeOfLineArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Number of Line children; 0 for an invoice without lines, which makes every index
            // invalid for getLineArray(i).
            return get_store().count_elements(LINE$16);
        }
    }
    
    /**
     * Sets array of all "Line" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setLineArray(dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Line[] lineArray)
    {
        // Runs outside the monitor; arraySetterHelper then makes the Line children match the given
        // array in order and count.
        check_orphaned();
        arraySetterHelper(lineArray, LINE$16);
    }
    
    /**
     * Sets ith "Line" element
     */
    public void setLineArray(int i, dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Line line)
    {
        // Array-item mode writes the given Line's content into the existing Line at index i, with
        // the helper taking the lock itself.
        generatedSetterHelperImpl(line, LINE$16, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Line" element
     */
    public dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Line insertNewLine(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Line target = null;
            // Places a new empty Line at position i; with two Lines, i of 0 puts the new one first
            // and moves the others to 1 and 2.
            target = (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Line)get_store().insert_element_user(LINE$16, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Line" element
     */
    public dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Line addNewLine()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Line target = null;
            // Appends after the last Line; its index equals the previous sizeOfLineArray.
            target = (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Line)get_store().add_element_user(LINE$16);
            return target;
        }
    }
    
    /**
     * Removes the ith "Line" element
     */
    public void removeLine(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the ith Line; later ones shift down, so removing 1 of three leaves the old
            // third Line at index 1.
            get_store().remove_element(LINE$16, i);
        }
    }
}
