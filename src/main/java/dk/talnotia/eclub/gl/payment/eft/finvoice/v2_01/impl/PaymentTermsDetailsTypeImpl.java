/*
 * XML Type:  PaymentTermsDetailsType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.impl;
/**
 * An XML PaymentTermsDetailsType(@).
 *
 * This is a complex type.
 */
public class PaymentTermsDetailsTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type is handed to the complex-content base class. All accessors below work
     * through the store it exposes via get_store(), under the lock returned by monitor().
     */
    public PaymentTermsDetailsTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * All ten child names sit in the empty namespace, so only unqualified children match. Each
     * accessor group uses exactly one of these constants to find, count, add or remove its
     * children, so the constant and the element name must stay in step.
     */
    private static final javax.xml.namespace.QName PAYMENTTERMSFREETEXT$0 = 
        new javax.xml.namespace.QName("", "PaymentTermsFreeText");
    private static final javax.xml.namespace.QName INVOICEDUEDATE$2 = 
        new javax.xml.namespace.QName("", "InvoiceDueDate");
    private static final javax.xml.namespace.QName CASHDISCOUNTDATE$4 = 
        new javax.xml.namespace.QName("", "CashDiscountDate");
    private static final javax.xml.namespace.QName CASHDISCOUNTBASEAMOUNT$6 = 
        new javax.xml.namespace.QName("", "CashDiscountBaseAmount");
    private static final javax.xml.namespace.QName CASHDISCOUNTPERCENT$8 = 
        new javax.xml.namespace.QName("", "CashDiscountPercent");
    private static final javax.xml.namespace.QName CASHDISCOUNTAMOUNT$10 = 
        new javax.xml.namespace.QName("", "CashDiscountAmount");
    private static final javax.xml.namespace.QName CASHDISCOUNTEXCLUDINGVATAMOUNT$12 = 
        new javax.xml.namespace.QName("", "CashDiscountExcludingVatAmount");
    private static final javax.xml.namespace.QName CASHDISCOUNTVATDETAILS$14 = 
        new javax.xml.namespace.QName("", "CashDiscountVatDetails");
    private static final javax.xml.namespace.QName REDUCEDINVOICEVATINCLUDEDAMOUNT$16 = 
        new javax.xml.namespace.QName("", "ReducedInvoiceVatIncludedAmount");
    private static final javax.xml.namespace.QName PAYMENTOVERDUEFINEDETAILS$18 = 
        new javax.xml.namespace.QName("", "PaymentOverDueFineDetails");
    
    
    /**
     * Gets a List of "PaymentTermsFreeText" elements
     */
    public java.util.List<java.lang.String> getPaymentTermsFreeTextList()
    {
        // The returned list is a live view, not a copy. It stores nothing itself and sends every
        // call back to this object's indexed PaymentTermsFreeText methods, so it always shows the
        // current children and edits through it change the document at once.
        final class PaymentTermsFreeTextList extends java.util.AbstractList<java.lang.String>
        {
            @Override
            public java.lang.String get(int i)
                { return PaymentTermsDetailsTypeImpl.this.getPaymentTermsFreeTextArray(i); }
            
            /**
             * The old text is read before it is overwritten so that it can be returned, as
             * List.set requires. The read and the write are two separately locked calls on the
             * outer object.
             */
            @Override
            public java.lang.String set(int i, java.lang.String o)
            {
                java.lang.String old = PaymentTermsDetailsTypeImpl.this.getPaymentTermsFreeTextArray(i);
                PaymentTermsDetailsTypeImpl.this.setPaymentTermsFreeTextArray(i, o);
                return old;
            }
            
            /**
             * Adding inserts a new element at position i through insertPaymentTermsFreeText,
             * shifting later items up one place. For example, add(0, "x") on [a, b] gives [x, a,
             * b].
             */
            @Override
            public void add(int i, java.lang.String o)
                { PaymentTermsDetailsTypeImpl.this.insertPaymentTermsFreeText(i, o); }
            
            /**
             * The text is fetched before removal because afterwards index i refers to the next
             * element. For [a, b, c], remove(1) returns b and leaves [a, c].
             */
            @Override
            public java.lang.String remove(int i)
            {
                java.lang.String old = PaymentTermsDetailsTypeImpl.this.getPaymentTermsFreeTextArray(i);
                PaymentTermsDetailsTypeImpl.this.removePaymentTermsFreeText(i);
                return old;
            }
            
            /**
             * Size is recounted from the store on every call, so the view never works from a
             * cached length after other code adds or removes children.
             */
            @Override
            public int size()
                { return PaymentTermsDetailsTypeImpl.this.sizeOfPaymentTermsFreeTextArray(); }
            
        }
        
        // The orphan check and the construction happen under the lock. The list keeps no lock of
        // its own, so each later list operation locks only through the method it delegates to.
        synchronized (monitor())
        {
            check_orphaned();
            return new PaymentTermsFreeTextList();
        }
    }
    
    /**
     * Gets array of all "PaymentTermsFreeText" elements
     * @deprecated
     */
    @Deprecated
    public java.lang.String[] getPaymentTermsFreeTextArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This builds a snapshot. The element objects are collected in document order and each
            // one's text is copied into a fresh String array, so later document changes do not
            // show in the result. With no children the result is a zero-length array.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070>();
            get_store().find_all_element_users(PAYMENTTERMSFREETEXT$0, targetList);
            java.lang.String[] result = new java.lang.String[targetList.size()];
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }
    
    /**
     * Gets ith "PaymentTermsFreeText" element
     */
    public java.lang.String getPaymentTermsFreeTextArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // A null from the store means there is no i-th occurrence. That case becomes
            // IndexOutOfBoundsException here, unlike the singleton getters, which return null for
            // a missing child.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PAYMENTTERMSFREETEXT$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) a List of "PaymentTermsFreeText" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070> xgetPaymentTermsFreeTextList()
    {
        // This has the same live-view design as the string list, but its items are the
        // GenericStringType070 element objects themselves. Its get therefore returns live elements
        // rather than copies of their text.
        final class PaymentTermsFreeTextList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 get(int i)
                { return PaymentTermsDetailsTypeImpl.this.xgetPaymentTermsFreeTextArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 set(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 o)
            {
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 old = PaymentTermsDetailsTypeImpl.this.xgetPaymentTermsFreeTextArray(i);
                PaymentTermsDetailsTypeImpl.this.xsetPaymentTermsFreeTextArray(i, o);
                return old;
            }
            
            /**
             * add first creates an empty element at i and then copies o's value into it. The list
             * then holds a new element, not o itself, and later changes to o do not reach the
             * document.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 o)
                { PaymentTermsDetailsTypeImpl.this.insertNewPaymentTermsFreeText(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 remove(int i)
            {
                // The element is captured before removal so it can be returned. Once removed, it
                // is no longer attached to this document.
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 old = PaymentTermsDetailsTypeImpl.this.xgetPaymentTermsFreeTextArray(i);
                PaymentTermsDetailsTypeImpl.this.removePaymentTermsFreeText(i);
                return old;
            }
            
            @Override
            public int size()
                { return PaymentTermsDetailsTypeImpl.this.sizeOfPaymentTermsFreeTextArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            return new PaymentTermsFreeTextList();
        }
    }
    
    /**
     * Gets array of all "PaymentTermsFreeText" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070[] xgetPaymentTermsFreeTextArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070>();
            // Collected in document order, these are live element objects. The array only fixes
            // which elements existed at the time of the call, and editing one of them still
            // changes the document.
            get_store().find_all_element_users(PAYMENTTERMSFREETEXT$0, targetList);
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070[] result = new dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070[targetList.size()];
            // Because the array is sized to exactly targetList.size(), toArray fills it in place.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "PaymentTermsFreeText" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 xgetPaymentTermsFreeTextArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 target = null;
            // A missing i-th element is reported as IndexOutOfBoundsException, just as in the
            // string version. When found, the live GenericStringType070 object is returned.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070)get_store().find_element_user(PAYMENTTERMSFREETEXT$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "PaymentTermsFreeText" element
     */
    public int sizeOfPaymentTermsFreeTextArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This count is the size reported by both list views. It counts every
            // PaymentTermsFreeText child, whatever its content.
            return get_store().count_elements(PAYMENTTERMSFREETEXT$0);
        }
    }
    
    /**
     * Sets array of all "PaymentTermsFreeText" element
     */
    public void setPaymentTermsFreeTextArray(java.lang.String[] paymentTermsFreeTextArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // arraySetterHelper replaces the whole sequence of PaymentTermsFreeText children with
            // the array's values in order, all while this object's lock is held.
            arraySetterHelper(paymentTermsFreeTextArray, PAYMENTTERMSFREETEXT$0);
        }
    }
    
    /**
     * Sets ith "PaymentTermsFreeText" element
     */
    public void setPaymentTermsFreeTextArray(int i, java.lang.String paymentTermsFreeText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Unlike the singleton setters, this never creates an element. i must name an existing
            // occurrence or IndexOutOfBoundsException is thrown, so extending the sequence needs
            // add or insert.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PAYMENTTERMSFREETEXT$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(paymentTermsFreeText);
        }
    }
    
    /**
     * Sets (as xml) array of all "PaymentTermsFreeText" element
     */
    public void xsetPaymentTermsFreeTextArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070[]paymentTermsFreeTextArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This is the typed counterpart of the string array setter and uses the same helper,
            // here with GenericStringType070 values.
            arraySetterHelper(paymentTermsFreeTextArray, PAYMENTTERMSFREETEXT$0);
        }
    }
    
    /**
     * Sets (as xml) ith "PaymentTermsFreeText" element
     */
    public void xsetPaymentTermsFreeTextArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 paymentTermsFreeText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 target = null;
            // Only an existing i-th element can be overwritten, and it receives a copy of the
            // argument's value. An index with no element ends in IndexOutOfBoundsException.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070)get_store().find_element_user(PAYMENTTERMSFREETEXT$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(paymentTermsFreeText);
        }
    }
    
    /**
     * Inserts the value as the ith "PaymentTermsFreeText" element
     */
    public void insertPaymentTermsFreeText(int i, java.lang.String paymentTermsFreeText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // insert_element_user creates the element at position i, pushing the current i-th and
            // later ones back by one. The text is then written into it inside the same lock, so no
            // other locked call sees it empty.
            org.apache.xmlbeans.SimpleValue target = 
                (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(PAYMENTTERMSFREETEXT$0, i);
            target.setStringValue(paymentTermsFreeText);
        }
    }
    
    /**
     * Appends the value as the last "PaymentTermsFreeText" element
     */
    public void addPaymentTermsFreeText(java.lang.String paymentTermsFreeText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The new element is placed after the current last PaymentTermsFreeText and filled
            // with the given text in the same locked step.
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PAYMENTTERMSFREETEXT$0);
            target.setStringValue(paymentTermsFreeText);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "PaymentTermsFreeText" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 insertNewPaymentTermsFreeText(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 target = null;
            // The element is returned empty so the caller can fill it, and until then the document
            // holds an empty PaymentTermsFreeText at i. The xml list view's add depends on this
            // method.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070)get_store().insert_element_user(PAYMENTTERMSFREETEXT$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "PaymentTermsFreeText" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 addNewPaymentTermsFreeText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 target = null;
            // This appends an empty element and hands back the live object for the caller to
            // populate.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070)get_store().add_element_user(PAYMENTTERMSFREETEXT$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "PaymentTermsFreeText" element
     */
    public void removePaymentTermsFreeText(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The i-th occurrence is removed, and every later occurrence moves down one index, so
            // indexes read earlier no longer match.
            get_store().remove_element(PAYMENTTERMSFREETEXT$0, i);
        }
    }
    
    /**
     * Gets the "InvoiceDueDate" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date getInvoiceDueDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date target = null;
            // Date, Amount and the fine details below are returned as live child objects. Null
            // means the child is absent, so callers test for null or call the matching isSet
            // method first.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date)get_store().find_element_user(INVOICEDUEDATE$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "InvoiceDueDate" element
     */
    public boolean isSetInvoiceDueDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Reports true whenever at least one InvoiceDueDate child exists.
            return get_store().count_elements(INVOICEDUEDATE$2) != 0;
        }
    }
    
    /**
     * Sets the "InvoiceDueDate" element
     */
    public void setInvoiceDueDate(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date invoiceDueDate)
    {
        // No lock is taken here. generatedSetterHelperImpl works on the occurrence at index 0, and
        // the SINGLETON kind marks this as the single-valued case rather than an array item.
        generatedSetterHelperImpl(invoiceDueDate, INVOICEDUEDATE$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "InvoiceDueDate" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date addNewInvoiceDueDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date target = null;
            // add_element_user appends even when an InvoiceDueDate already exists. The getter and
            // setter only touch index 0, so a second added element would be ignored by them.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date)get_store().add_element_user(INVOICEDUEDATE$2);
            return target;
        }
    }
    
    /**
     * Unsets the "InvoiceDueDate" element
     */
    public void unsetInvoiceDueDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the first InvoiceDueDate is removed; index 0 is the one every other
            // InvoiceDueDate accessor uses.
            get_store().remove_element(INVOICEDUEDATE$2, 0);
        }
    }
    
    /**
     * Gets the "CashDiscountDate" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date getCashDiscountDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date target = null;
            // Same null-when-absent rule as the due date, and the Date returned is the live first
            // CashDiscountDate child.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date)get_store().find_element_user(CASHDISCOUNTDATE$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "CashDiscountDate" element
     */
    public boolean isSetCashDiscountDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CASHDISCOUNTDATE$4) != 0;
        }
    }
    
    /**
     * Sets the "CashDiscountDate" element
     */
    public void setCashDiscountDate(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date cashDiscountDate)
    {
        // Uses the same singleton helper as the due date setter, keyed by the CashDiscountDate
        // name and index 0.
        generatedSetterHelperImpl(cashDiscountDate, CASHDISCOUNTDATE$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "CashDiscountDate" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date addNewCashDiscountDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date target = null;
            // Appends a fresh empty CashDiscountDate for the caller to fill, whether or not one
            // already exists.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date)get_store().add_element_user(CASHDISCOUNTDATE$4);
            return target;
        }
    }
    
    /**
     * Unsets the "CashDiscountDate" element
     */
    public void unsetCashDiscountDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(CASHDISCOUNTDATE$4, 0);
        }
    }
    
    /**
     * Gets the "CashDiscountBaseAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getCashDiscountBaseAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
            // Amount children follow the same pattern: the live first occurrence, or null when the
            // element is missing.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().find_element_user(CASHDISCOUNTBASEAMOUNT$6, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "CashDiscountBaseAmount" element
     */
    public boolean isSetCashDiscountBaseAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CASHDISCOUNTBASEAMOUNT$6) != 0;
        }
    }
    
    /**
     * Sets the "CashDiscountBaseAmount" element
     */
    public void setCashDiscountBaseAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount cashDiscountBaseAmount)
    {
        // The given Amount is applied to the first CashDiscountBaseAmount through the singleton
        // helper, without a lock in this method.
        generatedSetterHelperImpl(cashDiscountBaseAmount, CASHDISCOUNTBASEAMOUNT$6, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "CashDiscountBaseAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewCashDiscountBaseAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().add_element_user(CASHDISCOUNTBASEAMOUNT$6);
            return target;
        }
    }
    
    /**
     * Unsets the "CashDiscountBaseAmount" element
     */
    public void unsetCashDiscountBaseAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(CASHDISCOUNTBASEAMOUNT$6, 0);
        }
    }
    
    /**
     * Gets the "CashDiscountPercent" element
     */
    public java.lang.String getCashDiscountPercent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // CashDiscountPercent is read as raw text rather than a number, so it comes back
            // exactly as stored. Null means the element is absent, not a zero percentage.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CASHDISCOUNTPERCENT$8, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "CashDiscountPercent" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage xgetCashDiscountPercent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage target = null;
            // The Percentage view of the same first element gives access to its schema-typed API.
            // It is null when the element is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage)get_store().find_element_user(CASHDISCOUNTPERCENT$8, 0);
            return target;
        }
    }
    
    /**
     * True if has "CashDiscountPercent" element
     */
    public boolean isSetCashDiscountPercent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CASHDISCOUNTPERCENT$8) != 0;
        }
    }
    
    /**
     * Sets the "CashDiscountPercent" element
     */
    public void setCashDiscountPercent(java.lang.String cashDiscountPercent)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The first CashDiscountPercent is reused, or one is appended, and the text is then
            // stored unchanged. No numeric parsing or range check happens in this method.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CASHDISCOUNTPERCENT$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CASHDISCOUNTPERCENT$8);
            }
            target.setStringValue(cashDiscountPercent);
        }
    }
    
    /**
     * Sets (as xml) the "CashDiscountPercent" element
     */
    public void xsetCashDiscountPercent(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage cashDiscountPercent)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage target = null;
            // The typed setter copies the Percentage's value into the element it found or created.
            // The argument itself stays outside the document.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage)get_store().find_element_user(CASHDISCOUNTPERCENT$8, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage)get_store().add_element_user(CASHDISCOUNTPERCENT$8);
            }
            target.set(cashDiscountPercent);
        }
    }
    
    /**
     * Unsets the "CashDiscountPercent" element
     */
    public void unsetCashDiscountPercent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only index 0, the element both percent getters read.
            get_store().remove_element(CASHDISCOUNTPERCENT$8, 0);
        }
    }
    
    /**
     * Gets the "CashDiscountAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getCashDiscountAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
            // Returns the live first CashDiscountAmount, or null when there is none.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().find_element_user(CASHDISCOUNTAMOUNT$10, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "CashDiscountAmount" element
     */
    public boolean isSetCashDiscountAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CASHDISCOUNTAMOUNT$10) != 0;
        }
    }
    
    /**
     * Sets the "CashDiscountAmount" element
     */
    public void setCashDiscountAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount cashDiscountAmount)
    {
        // The singleton helper writes the given Amount into index 0 of CashDiscountAmount.
        generatedSetterHelperImpl(cashDiscountAmount, CASHDISCOUNTAMOUNT$10, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "CashDiscountAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewCashDiscountAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
            // A new empty CashDiscountAmount is always appended. Only the first one is visible to
            // the getter.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().add_element_user(CASHDISCOUNTAMOUNT$10);
            return target;
        }
    }
    
    /**
     * Unsets the "CashDiscountAmount" element
     */
    public void unsetCashDiscountAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(CASHDISCOUNTAMOUNT$10, 0);
        }
    }
    
    /**
     * Gets the "CashDiscountExcludingVatAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getCashDiscountExcludingVatAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
            // Returns the live first CashDiscountExcludingVatAmount, or null when absent.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().find_element_user(CASHDISCOUNTEXCLUDINGVATAMOUNT$12, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "CashDiscountExcludingVatAmount" element
     */
    public boolean isSetCashDiscountExcludingVatAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CASHDISCOUNTEXCLUDINGVATAMOUNT$12) != 0;
        }
    }
    
    /**
     * Sets the "CashDiscountExcludingVatAmount" element
     */
    public void setCashDiscountExcludingVatAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount cashDiscountExcludingVatAmount)
    {
        // Same singleton setter path as the other amounts, targeting the first
        // CashDiscountExcludingVatAmount.
        generatedSetterHelperImpl(cashDiscountExcludingVatAmount, CASHDISCOUNTEXCLUDINGVATAMOUNT$12, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "CashDiscountExcludingVatAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewCashDiscountExcludingVatAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
            // Appends an empty CashDiscountExcludingVatAmount and returns it for filling.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().add_element_user(CASHDISCOUNTEXCLUDINGVATAMOUNT$12);
            return target;
        }
    }
    
    /**
     * Unsets the "CashDiscountExcludingVatAmount" element
     */
    public void unsetCashDiscountExcludingVatAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(CASHDISCOUNTEXCLUDINGVATAMOUNT$12, 0);
        }
    }
    
    /**
     * Gets a List of "CashDiscountVatDetails" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType.CashDiscountVatDetails> getCashDiscountVatDetailsList()
    {
        // This is a live view over the CashDiscountVatDetails children, which may repeat. Like the
        // other list views, it delegates each call to this object and caches nothing, so its
        // contents follow the document.
        final class CashDiscountVatDetailsList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType.CashDiscountVatDetails>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType.CashDiscountVatDetails get(int i)
                { return PaymentTermsDetailsTypeImpl.this.getCashDiscountVatDetailsArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType.CashDiscountVatDetails set(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType.CashDiscountVatDetails o)
            {
                // The old entry is read before the overwrite so it can be returned. The two steps
                // are separate calls that each handle their own locking.
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType.CashDiscountVatDetails old = PaymentTermsDetailsTypeImpl.this.getCashDiscountVatDetailsArray(i);
                PaymentTermsDetailsTypeImpl.this.setCashDiscountVatDetailsArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType.CashDiscountVatDetails o)
                { PaymentTermsDetailsTypeImpl.this.insertNewCashDiscountVatDetails(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType.CashDiscountVatDetails remove(int i)
            {
                // The entry is captured before removal, and once removed it is detached from this
                // document. Later entries move down one index.
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType.CashDiscountVatDetails old = PaymentTermsDetailsTypeImpl.this.getCashDiscountVatDetailsArray(i);
                PaymentTermsDetailsTypeImpl.this.removeCashDiscountVatDetails(i);
                return old;
            }
            
            @Override
            public int size()
                { return PaymentTermsDetailsTypeImpl.this.sizeOfCashDiscountVatDetailsArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            return new CashDiscountVatDetailsList();
        }
    }
    
    /**
     * Gets array of all "CashDiscountVatDetails" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType.CashDiscountVatDetails[] getCashDiscountVatDetailsArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This returns a snapshot array of live entries in document order: editing an entry
            // changes the document, but the array does not grow or shrink with it.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType.CashDiscountVatDetails> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType.CashDiscountVatDetails>();
            get_store().find_all_element_users(CASHDISCOUNTVATDETAILS$14, targetList);
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType.CashDiscountVatDetails[] result = new dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType.CashDiscountVatDetails[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "CashDiscountVatDetails" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType.CashDiscountVatDetails getCashDiscountVatDetailsArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType.CashDiscountVatDetails target = null;
            // A missing i-th entry becomes IndexOutOfBoundsException instead of a null result.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType.CashDiscountVatDetails)get_store().find_element_user(CASHDISCOUNTVATDETAILS$14, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "CashDiscountVatDetails" element
     */
    public int sizeOfCashDiscountVatDetailsArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This count drives the size of the CashDiscountVatDetails list view.
            return get_store().count_elements(CASHDISCOUNTVATDETAILS$14);
        }
    }
    
    /**
     * Sets array of all "CashDiscountVatDetails" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setCashDiscountVatDetailsArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType.CashDiscountVatDetails[] cashDiscountVatDetailsArray)
    {
        // The whole sequence of CashDiscountVatDetails children is replaced by the array's entries
        // in order. Only the orphan check runs here before the helper.
        check_orphaned();
        arraySetterHelper(cashDiscountVatDetailsArray, CASHDISCOUNTVATDETAILS$14);
    }
    
    /**
     * Sets ith "CashDiscountVatDetails" element
     */
    public void setCashDiscountVatDetailsArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType.CashDiscountVatDetails cashDiscountVatDetails)
    {
        // The ARRAYITEM kind makes the helper address the i-th occurrence given here, not the
        // fixed index 0 that the singleton setters use.
        generatedSetterHelperImpl(cashDiscountVatDetails, CASHDISCOUNTVATDETAILS$14, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "CashDiscountVatDetails" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType.CashDiscountVatDetails insertNewCashDiscountVatDetails(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType.CashDiscountVatDetails target = null;
            // Creates an empty entry at i and shifts later entries back by one. The list view's
            // add fills it by copying.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType.CashDiscountVatDetails)get_store().insert_element_user(CASHDISCOUNTVATDETAILS$14, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "CashDiscountVatDetails" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType.CashDiscountVatDetails addNewCashDiscountVatDetails()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType.CashDiscountVatDetails target = null;
            // Appends an empty entry after the last one and returns it live for the caller to
            // populate.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType.CashDiscountVatDetails)get_store().add_element_user(CASHDISCOUNTVATDETAILS$14);
            return target;
        }
    }
    
    /**
     * Removes the ith "CashDiscountVatDetails" element
     */
    public void removeCashDiscountVatDetails(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the i-th entry; later entries shift down, so indexes held by callers change.
            get_store().remove_element(CASHDISCOUNTVATDETAILS$14, i);
        }
    }
    
    /**
     * Gets the "ReducedInvoiceVatIncludedAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getReducedInvoiceVatIncludedAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
            // Returns the live first ReducedInvoiceVatIncludedAmount, or null when absent.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().find_element_user(REDUCEDINVOICEVATINCLUDEDAMOUNT$16, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "ReducedInvoiceVatIncludedAmount" element
     */
    public boolean isSetReducedInvoiceVatIncludedAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(REDUCEDINVOICEVATINCLUDEDAMOUNT$16) != 0;
        }
    }
    
    /**
     * Sets the "ReducedInvoiceVatIncludedAmount" element
     */
    public void setReducedInvoiceVatIncludedAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount reducedInvoiceVatIncludedAmount)
    {
        // The singleton helper writes the Amount into index 0 of ReducedInvoiceVatIncludedAmount,
        // creating the child when needed.
        generatedSetterHelperImpl(reducedInvoiceVatIncludedAmount, REDUCEDINVOICEVATINCLUDEDAMOUNT$16, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "ReducedInvoiceVatIncludedAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewReducedInvoiceVatIncludedAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
            // Always appends another ReducedInvoiceVatIncludedAmount, even when one already
            // exists.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().add_element_user(REDUCEDINVOICEVATINCLUDEDAMOUNT$16);
            return target;
        }
    }
    
    /**
     * Unsets the "ReducedInvoiceVatIncludedAmount" element
     */
    public void unsetReducedInvoiceVatIncludedAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first ReducedInvoiceVatIncludedAmount.
            get_store().remove_element(REDUCEDINVOICEVATINCLUDEDAMOUNT$16, 0);
        }
    }
    
    /**
     * Gets the "PaymentOverDueFineDetails" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentOverDueFineDetailsType getPaymentOverDueFineDetails()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentOverDueFineDetailsType target = null;
            // PaymentOverDueFineDetails is a complex child, returned live so its nested fields can
            // be edited in place. Null means it is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentOverDueFineDetailsType)get_store().find_element_user(PAYMENTOVERDUEFINEDETAILS$18, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "PaymentOverDueFineDetails" element
     */
    public boolean isSetPaymentOverDueFineDetails()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PAYMENTOVERDUEFINEDETAILS$18) != 0;
        }
    }
    
    /**
     * Sets the "PaymentOverDueFineDetails" element
     */
    public void setPaymentOverDueFineDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentOverDueFineDetailsType paymentOverDueFineDetails)
    {
        // The given details object is applied to index 0 through the singleton helper, without a
        // lock in this method.
        generatedSetterHelperImpl(paymentOverDueFineDetails, PAYMENTOVERDUEFINEDETAILS$18, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "PaymentOverDueFineDetails" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentOverDueFineDetailsType addNewPaymentOverDueFineDetails()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentOverDueFineDetailsType target = null;
            // Appends an empty PaymentOverDueFineDetails. The getter sees only the first one when
            // more than one exists.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentOverDueFineDetailsType)get_store().add_element_user(PAYMENTOVERDUEFINEDETAILS$18);
            return target;
        }
    }
    
    /**
     * Unsets the "PaymentOverDueFineDetails" element
     */
    public void unsetPaymentOverDueFineDetails()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first PaymentOverDueFineDetails, the only one the other accessors touch.
            get_store().remove_element(PAYMENTOVERDUEFINEDETAILS$18, 0);
        }
    }
    /**
     * An XML CashDiscountVatDetails(@).
     *
     * This is a complex type.
     */
    public static class CashDiscountVatDetailsImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType.CashDiscountVatDetails
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * This class handles each entry reached through the CashDiscountVatDetails accessors
         * above. Its methods read and write that entry's own children only, not the enclosing
         * terms object.
         */
        public CashDiscountVatDetailsImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * The two child names are in the empty namespace, just like those of the enclosing type.
         */
        private static final javax.xml.namespace.QName CASHDISCOUNTVATPERCENT$0 = 
            new javax.xml.namespace.QName("", "CashDiscountVatPercent");
        private static final javax.xml.namespace.QName CASHDISCOUNTVATAMOUNT$2 = 
            new javax.xml.namespace.QName("", "CashDiscountVatAmount");
        
        
        /**
         * Gets the "CashDiscountVatPercent" element
         */
        public java.lang.String getCashDiscountVatPercent()
        {
            // The VAT percent is returned as stored text from the first occurrence, and null means
            // the element is absent.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CASHDISCOUNTVATPERCENT$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "CashDiscountVatPercent" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage xgetCashDiscountVatPercent()
        {
            // This is the Percentage-typed view of the same first element, or null when absent.
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage)get_store().find_element_user(CASHDISCOUNTVATPERCENT$0, 0);
                return target;
            }
        }
        
        /**
         * Sets the "CashDiscountVatPercent" element
         */
        public void setCashDiscountVatPercent(java.lang.String cashDiscountVatPercent)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reuses the first CashDiscountVatPercent or appends one, then stores the text
                // unchanged, all inside one lock.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CASHDISCOUNTVATPERCENT$0, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CASHDISCOUNTVATPERCENT$0);
                }
                target.setStringValue(cashDiscountVatPercent);
            }
        }
        
        /**
         * Sets (as xml) the "CashDiscountVatPercent" element
         */
        public void xsetCashDiscountVatPercent(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage cashDiscountVatPercent)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage target = null;
                // The typed setter finds or creates the first element and copies the Percentage's
                // value into it.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage)get_store().find_element_user(CASHDISCOUNTVATPERCENT$0, 0);
                if (target == null)
                {
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage)get_store().add_element_user(CASHDISCOUNTVATPERCENT$0);
                }
                target.set(cashDiscountVatPercent);
            }
        }
        
        /**
         * Gets the "CashDiscountVatAmount" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getCashDiscountVatAmount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
                // Returns the live first CashDiscountVatAmount, or null when none exists.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().find_element_user(CASHDISCOUNTVATAMOUNT$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "CashDiscountVatAmount" element
         */
        public void setCashDiscountVatAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount cashDiscountVatAmount)
        {
            // No lock is taken here. The singleton helper applies the Amount to index 0 of
            // CashDiscountVatAmount.
            generatedSetterHelperImpl(cashDiscountVatAmount, CASHDISCOUNTVATAMOUNT$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "CashDiscountVatAmount" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewCashDiscountVatAmount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
                // Always appends a new empty CashDiscountVatAmount. The getter and setter only use
                // the first occurrence.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().add_element_user(CASHDISCOUNTVATAMOUNT$2);
                return target;
            }
        }
    }
}
