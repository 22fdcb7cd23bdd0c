/*
 * Reads and writes the child elements of a supplier invoice payment XML element (id, supplier
 * number, invoice number, payment date, amount, currency code, currency rate and Voucher), backed
 * by the Apache XMLBeans store of the document. Each accessor takes the document lock from
 * monitor(), calls check_orphaned(), then looks up the child by its qualified name in get_store(),
 * always at index 0, the first occurrence. Plain getters convert the element text to a Java value,
 * x-prefixed getters return the typed XML object itself, and setters find the element or append it
 * before writing. Only some fields have isSet and unset methods; paymentDate, amount and Voucher
 * can be read and written here but not removed.
 */
package se.solvifen.xmlSchemas.impl;

import se.solvifen.xmlSchemas.ContactNumberTYPE;
import se.solvifen.xmlSchemas.CurrencyCodeTYPE;
import se.solvifen.xmlSchemas.SupplierInvoiceIdTYPE;
import se.solvifen.xmlSchemas.SupplierInvoiceNumberTYPE;
import se.solvifen.xmlSchemas.SupplierInvoicePaymentTYPE;
import se.solvifen.xmlSchemas.VoucherTYPE;

/**
 * An XML SupplierInvoicePaymentTYPE.
 *
 * This is a complex type.
 */
public class SupplierInvoicePaymentTYPEImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements SupplierInvoicePaymentTYPE
{
    /**
     * Fixed serial version for the Serializable contract inherited through the XMLBeans value
     * classes.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type passed in is handed to XmlComplexContentImpl, which keeps it as the type
     * describing this element's content.
     */
    public SupplierInvoicePaymentTYPEImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * All names share one namespace URI, and a lookup matches both the URI and the case-sensitive
     * local name, so a child written in another namespace or with other casing is not found by any
     * accessor here.
     */
    private static final javax.xml.namespace.QName ID_QNAME = new javax.xml.namespace.QName("http://www.solvifen.se/XMLSchemas", "id");
    private static final javax.xml.namespace.QName SUPPLIER_NUMBER_QNAME = new javax.xml.namespace.QName("http://www.solvifen.se/XMLSchemas", "supplierNumber");
    private static final javax.xml.namespace.QName INVOICE_NUMBER_QNAME = new javax.xml.namespace.QName("http://www.solvifen.se/XMLSchemas", "invoiceNumber");
    private static final javax.xml.namespace.QName PAYMENT_DATE_QNAME = new javax.xml.namespace.QName("http://www.solvifen.se/XMLSchemas", "paymentDate");
    private static final javax.xml.namespace.QName AMOUNT_QNAME = new javax.xml.namespace.QName("http://www.solvifen.se/XMLSchemas", "amount");
    private static final javax.xml.namespace.QName CURRENCY_CODE_QNAME = new javax.xml.namespace.QName("http://www.solvifen.se/XMLSchemas", "currencyCode");
    private static final javax.xml.namespace.QName CURRENCY_RATE_QNAME = new javax.xml.namespace.QName("http://www.solvifen.se/XMLSchemas", "currencyRate");
    /**
     * The local name is "Voucher" with a capital V, unlike the other names; it must match the
     * element name in the XML exactly.
     */
    private static final javax.xml.namespace.QName VOUCHER_QNAME = new javax.xml.namespace.QName("http://www.solvifen.se/XMLSchemas", "Voucher");
    
    
    /**
     * Gets the "id" element
     */
    public int getId()
    {
        // The monitor is the lock of the whole document, so holding it keeps other threads using
        // objects of the same document from changing the store mid-lookup.
        synchronized (monitor())
        {
            // Throws if this object has been disconnected from its document, so no accessor works
            // on a detached store; it must run before get_store().
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 selects only the first id element; any further id elements in the store are
            // ignored by every id accessor.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ID_QNAME, 0);
            if (target == null)
            {
                // An absent id reads as 0, the same as a stored id of 0, so callers that must tell
                // these apart check isSetId() first: with no element isSetId() is false and
                // getId() is 0, and after setId(0) isSetId() is true and getId() is still 0.
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "id" element
     */
    public SupplierInvoiceIdTYPE xgetId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SupplierInvoiceIdTYPE target = null;
            target = (SupplierInvoiceIdTYPE)get_store().find_element_user(ID_QNAME, 0);
            // Returns null when the element is absent; otherwise the returned object is a live
            // view of the stored element, so changing it changes the document.
            return target;
        }
    }
    
    /**
     * True if has "id" element
     */
    public boolean isSetId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Any count above zero counts as set, so duplicate id elements still give true.
            return get_store().count_elements(ID_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "id" element
     */
    public void setId(int id)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ID_QNAME, 0);
            // Find-or-create means repeated calls overwrite one element instead of adding more:
            // setId(5) then setId(7) leaves a single id element holding 7.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ID_QNAME);
            }
            target.setIntValue(id);
        }
    }
    
    /**
     * Sets (as xml) the "id" element
     */
    public void xsetId(SupplierInvoiceIdTYPE id)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SupplierInvoiceIdTYPE target = null;
            target = (SupplierInvoiceIdTYPE)get_store().find_element_user(ID_QNAME, 0);
            if (target == null)
            {
                target = (SupplierInvoiceIdTYPE)get_store().add_element_user(ID_QNAME);
            }
            // set copies the value of the argument into the stored element rather than inserting
            // the argument object itself into this document.
            target.set(id);
        }
    }
    
    /**
     * Unsets the "id" element
     */
    public void unsetId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first id element; if duplicates exist, the next one becomes the
            // value seen by getId().
            get_store().remove_element(ID_QNAME, 0);
        }
    }
    
    /**
     * Gets the "supplierNumber" element
     */
    public java.lang.String getSupplierNumber()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUPPLIER_NUMBER_QNAME, 0);
            if (target == null)
            {
                // An absent string element reads as null, unlike getId(), which has no null to
                // return and gives 0 instead.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "supplierNumber" element
     */
    public ContactNumberTYPE xgetSupplierNumber()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ContactNumberTYPE target = null;
            target = (ContactNumberTYPE)get_store().find_element_user(SUPPLIER_NUMBER_QNAME, 0);
            return target;
        }
    }
    
    /**
     * True if has "supplierNumber" element
     */
    public boolean isSetSupplierNumber()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Same rule as isSetId(): true whenever at least one supplierNumber element exists.
            return get_store().count_elements(SUPPLIER_NUMBER_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "supplierNumber" element
     */
    public void setSupplierNumber(java.lang.String supplierNumber)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUPPLIER_NUMBER_QNAME, 0);
            if (target == null)
            {
                // The element is created only when none exists, so after this call exactly one
                // first supplierNumber element holds the new text.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUPPLIER_NUMBER_QNAME);
            }
            target.setStringValue(supplierNumber);
        }
    }
    
    /**
     * Sets (as xml) the "supplierNumber" element
     */
    public void xsetSupplierNumber(ContactNumberTYPE supplierNumber)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ContactNumberTYPE target = null;
            target = (ContactNumberTYPE)get_store().find_element_user(SUPPLIER_NUMBER_QNAME, 0);
            if (target == null)
            {
                target = (ContactNumberTYPE)get_store().add_element_user(SUPPLIER_NUMBER_QNAME);
            }
            // Copies the value of the given XML object into the first supplierNumber element,
            // adding that element first if it is missing.
            target.set(supplierNumber);
        }
    }
    
    /**
     * Unsets the "supplierNumber" element
     */
    public void unsetSupplierNumber()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SUPPLIER_NUMBER_QNAME, 0);
        }
    }
    
    /**
     * Gets the "invoiceNumber" element
     */
    public java.lang.String getInvoiceNumber()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INVOICE_NUMBER_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            // Returns the text of the first invoiceNumber element, or null when there is none,
            // following the same pattern as getSupplierNumber().
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "invoiceNumber" element
     */
    public SupplierInvoiceNumberTYPE xgetInvoiceNumber()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SupplierInvoiceNumberTYPE target = null;
            target = (SupplierInvoiceNumberTYPE)get_store().find_element_user(INVOICE_NUMBER_QNAME, 0);
            return target;
        }
    }
    
    /**
     * True if has "invoiceNumber" element
     */
    public boolean isSetInvoiceNumber()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(INVOICE_NUMBER_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "invoiceNumber" element
     */
    public void setInvoiceNumber(java.lang.String invoiceNumber)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INVOICE_NUMBER_QNAME, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(INVOICE_NUMBER_QNAME);
            }
            target.setStringValue(invoiceNumber);
        }
    }
    
    /**
     * Sets (as xml) the "invoiceNumber" element
     */
    public void xsetInvoiceNumber(SupplierInvoiceNumberTYPE invoiceNumber)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SupplierInvoiceNumberTYPE target = null;
            target = (SupplierInvoiceNumberTYPE)get_store().find_element_user(INVOICE_NUMBER_QNAME, 0);
            if (target == null)
            {
                target = (SupplierInvoiceNumberTYPE)get_store().add_element_user(INVOICE_NUMBER_QNAME);
            }
            target.set(invoiceNumber);
        }
    }
    
    /**
     * Unsets the "invoiceNumber" element
     */
    public void unsetInvoiceNumber()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first invoiceNumber element.
            get_store().remove_element(INVOICE_NUMBER_QNAME, 0);
        }
    }
    
    /**
     * Gets the "paymentDate" element
     */
    public java.util.Calendar getPaymentDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PAYMENT_DATE_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            // Converts the element's xs:date text into a Calendar; absence gives null, and no
            // isSet or unset method exists for this field.
            return target.getCalendarValue();
        }
    }
    
    /**
     * Gets (as xml) the "paymentDate" element
     */
    public org.apache.xmlbeans.XmlDate xgetPaymentDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDate target = null;
            target = (org.apache.xmlbeans.XmlDate)get_store().find_element_user(PAYMENT_DATE_QNAME, 0);
            return target;
        }
    }
    
    /**
     * Sets the "paymentDate" element
     */
    public void setPaymentDate(java.util.Calendar paymentDate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PAYMENT_DATE_QNAME, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PAYMENT_DATE_QNAME);
            }
            // Writes the Calendar as the element's date text, creating the element first if it is
            // missing; there is no unset method here, so once added this element can only be
            // overwritten.
            target.setCalendarValue(paymentDate);
        }
    }
    
    /**
     * Sets (as xml) the "paymentDate" element
     */
    public void xsetPaymentDate(org.apache.xmlbeans.XmlDate paymentDate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDate target = null;
            target = (org.apache.xmlbeans.XmlDate)get_store().find_element_user(PAYMENT_DATE_QNAME, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlDate)get_store().add_element_user(PAYMENT_DATE_QNAME);
            }
            target.set(paymentDate);
        }
    }
    
    /**
     * Gets the "amount" element
     */
    public org.apache.xmlbeans.XmlObject getAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlObject target = null;
            // amount is handled as a generic XmlObject rather than a simple value, so there is no
            // plain getter that converts it to a number or string; callers read its content from
            // the returned object.
            target = (org.apache.xmlbeans.XmlObject)get_store().find_element_user(AMOUNT_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            // Hands back the live stored element, so edits to the returned object change the
            // document directly.
            return target;
        }
    }
    
    /**
     * Sets the "amount" element
     */
    public void setAmount(org.apache.xmlbeans.XmlObject amount)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlObject target = null;
            target = (org.apache.xmlbeans.XmlObject)get_store().find_element_user(AMOUNT_QNAME, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlObject)get_store().add_element_user(AMOUNT_QNAME);
            }
            // Copies the whole content of the given XmlObject into the first amount element,
            // replacing what it held.
            target.set(amount);
        }
    }
    
    /**
     * Appends and returns a new empty "amount" element
     */
    public org.apache.xmlbeans.XmlObject addNewAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlObject target = null;
            // Appends without checking for an existing element: calling setAmount(x) and then
            // addNewAmount() leaves two amount elements, and getAmount() still returns the first,
            // the one holding x.
            target = (org.apache.xmlbeans.XmlObject)get_store().add_element_user(AMOUNT_QNAME);
            return target;
        }
    }
    
    /**
     * Gets the "currencyCode" element
     */
    public java.lang.String getCurrencyCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CURRENCY_CODE_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            // Returns the first currencyCode element's text as a plain string, or null when there
            // is none.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "currencyCode" element
     */
    public CurrencyCodeTYPE xgetCurrencyCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CurrencyCodeTYPE target = null;
            target = (CurrencyCodeTYPE)get_store().find_element_user(CURRENCY_CODE_QNAME, 0);
            return target;
        }
    }
    
    /**
     * True if has "currencyCode" element
     */
    public boolean isSetCurrencyCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one currencyCode element exists, whatever its text.
            return get_store().count_elements(CURRENCY_CODE_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "currencyCode" element
     */
    public void setCurrencyCode(java.lang.String currencyCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CURRENCY_CODE_QNAME, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CURRENCY_CODE_QNAME);
            }
            target.setStringValue(currencyCode);
        }
    }
    
    /**
     * Sets (as xml) the "currencyCode" element
     */
    public void xsetCurrencyCode(CurrencyCodeTYPE currencyCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CurrencyCodeTYPE target = null;
            target = (CurrencyCodeTYPE)get_store().find_element_user(CURRENCY_CODE_QNAME, 0);
            if (target == null)
            {
                target = (CurrencyCodeTYPE)get_store().add_element_user(CURRENCY_CODE_QNAME);
            }
            // Copies the typed currency code value into the first currencyCode element, creating
            // it if absent.
            target.set(currencyCode);
        }
    }
    
    /**
     * Unsets the "currencyCode" element
     */
    public void unsetCurrencyCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first currencyCode element.
            get_store().remove_element(CURRENCY_CODE_QNAME, 0);
        }
    }
    
    /**
     * Gets the "currencyRate" element
     */
    public java.math.BigDecimal getCurrencyRate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CURRENCY_RATE_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            // Converts the element text to a BigDecimal, which keeps the exact decimal digits
            // written in the XML; absence gives null.
            return target.getBigDecimalValue();
        }
    }
    
    /**
     * Gets (as xml) the "currencyRate" element
     */
    public org.apache.xmlbeans.XmlDecimal xgetCurrencyRate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDecimal target = null;
            target = (org.apache.xmlbeans.XmlDecimal)get_store().find_element_user(CURRENCY_RATE_QNAME, 0);
            return target;
        }
    }
    
    /**
     * True if has "currencyRate" element
     */
    public boolean isSetCurrencyRate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one currencyRate element exists.
            return get_store().count_elements(CURRENCY_RATE_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "currencyRate" element
     */
    public void setCurrencyRate(java.math.BigDecimal currencyRate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CURRENCY_RATE_QNAME, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CURRENCY_RATE_QNAME);
            }
            // Stores the BigDecimal as the element's decimal text in the first currencyRate
            // element, creating it if absent.
            target.setBigDecimalValue(currencyRate);
        }
    }
    
    /**
     * Sets (as xml) the "currencyRate" element
     */
    public void xsetCurrencyRate(org.apache.xmlbeans.XmlDecimal currencyRate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDecimal target = null;
            target = (org.apache.xmlbeans.XmlDecimal)get_store().find_element_user(CURRENCY_RATE_QNAME, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlDecimal)get_store().add_element_user(CURRENCY_RATE_QNAME);
            }
            // Copies the given XmlDecimal value into the first currencyRate element, appending one
            // first if none exists.
            target.set(currencyRate);
        }
    }
    
    /**
     * Unsets the "currencyRate" element
     */
    public void unsetCurrencyRate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first currencyRate element.
            get_store().remove_element(CURRENCY_RATE_QNAME, 0);
        }
    }
    
    /**
     * Gets the "Voucher" element
     */
    public VoucherTYPE getVoucher()
    {
        synchronized (monitor())
        {
            check_orphaned();
            VoucherTYPE target = null;
            // Voucher is a complex child, so the typed object itself is returned instead of a
            // converted value; null means no Voucher element exists.
            target = (VoucherTYPE)get_store().find_element_user(VOUCHER_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Voucher" element
     */
    public void setVoucher(VoucherTYPE voucher)
    {
        synchronized (monitor())
        {
            check_orphaned();
            VoucherTYPE target = null;
            target = (VoucherTYPE)get_store().find_element_user(VOUCHER_QNAME, 0);
            if (target == null)
            {
                target = (VoucherTYPE)get_store().add_element_user(VOUCHER_QNAME);
            }
            // Copies the content of the given voucher into the first Voucher element, replacing
            // what it held, and adds that element first if it is missing.
            target.set(voucher);
        }
    }
    
    /**
     * Appends and returns a new empty "Voucher" element
     */
    public VoucherTYPE addNewVoucher()
    {
        synchronized (monitor())
        {
            check_orphaned();
            VoucherTYPE target = null;
            // Like addNewAmount(), this always appends: after one setVoucher(v) call, calling
            // addNewVoucher() gives two Voucher elements, while getVoucher() keeps returning the
            // first one.
            target = (VoucherTYPE)get_store().add_element_user(VOUCHER_QNAME);
            return target;
        }
    }
}
