/*
 * XML Type:  TaxAmount1
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.054.001.02
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TaxAmount1
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.impl;
/**
 * An XML TaxAmount1(@urn:iso:std:iso:20022:tech:xsd:camt.054.001.02).
 *
 * This is a complex type.
 */
public class TaxAmount1Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TaxAmount1
{
    /**
     * Serialization version tag; unrelated to the XML content.
     */
    private static final long serialVersionUID = 1L;
    
    public TaxAmount1Impl(org.apache.xmlbeans.SchemaType sType)
    {
        // The schema type fixes which children this instance's store accepts.
        super(sType);
    }
    
    /**
     * Names of the four TaxAmount1 children. Lookups match namespace and local name together.
     */
    private static final javax.xml.namespace.QName RATE$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.02", "Rate");
    private static final javax.xml.namespace.QName TAXBLBASEAMT$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.02", "TaxblBaseAmt");
    private static final javax.xml.namespace.QName TTLAMT$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.02", "TtlAmt");
    private static final javax.xml.namespace.QName DTLS$6 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.02", "Dtls");
    
    
    /**
     * Gets the "Rate" element
     */
    public java.math.BigDecimal getRate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Rate is returned as a BigDecimal parsed from the element text. An absent element
            // gives null, so a missing rate stays distinct from zero.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RATE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getBigDecimalValue();
        }
    }
    
    /**
     * Gets (as xml) the "Rate" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.PercentageRate xgetRate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.PercentageRate target = null;
            // Returns the typed node itself, or null when absent, since the store's result is
            // passed through unchanged.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.PercentageRate)get_store().find_element_user(RATE$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "Rate" element
     */
    public boolean isSetRate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Count-based presence test: an empty Rate still counts as set.
            return get_store().count_elements(RATE$0) != 0;
        }
    }
    
    /**
     * Sets the "Rate" element
     */
    public void setRate(java.math.BigDecimal rate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create: the first call adds Rate, and later calls overwrite that same
            // element. For example, setting 5 and then 7 leaves one Rate holding 7.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RATE$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(RATE$0);
            }
            target.setBigDecimalValue(rate);
        }
    }
    
    /**
     * Sets (as xml) the "Rate" element
     */
    public void xsetRate(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.PercentageRate rate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.PercentageRate target = null;
            // Same find-or-create step as setRate, but the typed argument is copied in whole with
            // set instead of as a number.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.PercentageRate)get_store().find_element_user(RATE$0, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.PercentageRate)get_store().add_element_user(RATE$0);
            }
            target.set(rate);
        }
    }
    
    /**
     * Unsets the "Rate" element
     */
    public void unsetRate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the Rate element at index 0.
            get_store().remove_element(RATE$0, 0);
        }
    }
    
    /**
     * Gets the "TaxblBaseAmt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ActiveOrHistoricCurrencyAndAmount getTaxblBaseAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ActiveOrHistoricCurrencyAndAmount target = null;
            // TaxblBaseAmt is returned as the amount node itself. It is null when absent, so
            // callers check isSetTaxblBaseAmt or test for null.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ActiveOrHistoricCurrencyAndAmount)get_store().find_element_user(TAXBLBASEAMT$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "TaxblBaseAmt" element
     */
    public boolean isSetTaxblBaseAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one TaxblBaseAmt exists, whatever its content.
            return get_store().count_elements(TAXBLBASEAMT$2) != 0;
        }
    }
    
    /**
     * Sets the "TaxblBaseAmt" element
     */
    public void setTaxblBaseAmt(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ActiveOrHistoricCurrencyAndAmount taxblBaseAmt)
    {
        // The singleton kind writes into index 0, creating TaxblBaseAmt when it is missing.
        generatedSetterHelperImpl(taxblBaseAmt, TAXBLBASEAMT$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "TaxblBaseAmt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ActiveOrHistoricCurrencyAndAmount addNewTaxblBaseAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ActiveOrHistoricCurrencyAndAmount target = null;
            // Appends unconditionally; with one already present the getter still returns the
            // first.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ActiveOrHistoricCurrencyAndAmount)get_store().add_element_user(TAXBLBASEAMT$2);
            return target;
        }
    }
    
    /**
     * Unsets the "TaxblBaseAmt" element
     */
    public void unsetTaxblBaseAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the first TaxblBaseAmt is removed.
            get_store().remove_element(TAXBLBASEAMT$2, 0);
        }
    }
    
    /**
     * Gets the "TtlAmt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ActiveOrHistoricCurrencyAndAmount getTtlAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ActiveOrHistoricCurrencyAndAmount target = null;
            // TtlAmt shares the amount type with TaxblBaseAmt but is looked up by its own name, so
            // the two never overlap.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ActiveOrHistoricCurrencyAndAmount)get_store().find_element_user(TTLAMT$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "TtlAmt" element
     */
    public boolean isSetTtlAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Count-based presence test for TtlAmt.
            return get_store().count_elements(TTLAMT$4) != 0;
        }
    }
    
    /**
     * Sets the "TtlAmt" element
     */
    public void setTtlAmt(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ActiveOrHistoricCurrencyAndAmount ttlAmt)
    {
        // Copies the amount into TtlAmt, adding the element when absent.
        generatedSetterHelperImpl(ttlAmt, TTLAMT$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "TtlAmt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ActiveOrHistoricCurrencyAndAmount addNewTtlAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ActiveOrHistoricCurrencyAndAmount target = null;
            // Adds an empty TtlAmt regardless of any existing one.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ActiveOrHistoricCurrencyAndAmount)get_store().add_element_user(TTLAMT$4);
            return target;
        }
    }
    
    /**
     * Unsets the "TtlAmt" element
     */
    public void unsetTtlAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first TtlAmt.
            get_store().remove_element(TTLAMT$4, 0);
        }
    }
    
    /**
     * Gets a List of "Dtls" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TaxRecordDetails1> getDtlsList()
    {
        // Live view over the Dtls children. Each call returns to the store, so the list tracks
        // current content rather than a copy.
        final class DtlsList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TaxRecordDetails1>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TaxRecordDetails1 get(int i)
                { return TaxAmount1Impl.this.getDtlsArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TaxRecordDetails1 set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TaxRecordDetails1 o)
            {
                // Index i is read first, so a missing index throws before anything is written.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TaxRecordDetails1 old = TaxAmount1Impl.this.getDtlsArray(i);
                TaxAmount1Impl.this.setDtlsArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TaxRecordDetails1 o)
                { TaxAmount1Impl.this.insertNewDtls(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TaxRecordDetails1 remove(int i)
            {
                // Read before removal because later Dtls elements shift down one index.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TaxRecordDetails1 old = TaxAmount1Impl.this.getDtlsArray(i);
                TaxAmount1Impl.this.removeDtls(i);
                return old;
            }
            
            @Override
            public int size()
                { return TaxAmount1Impl.this.sizeOfDtlsArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            // Lock and attachment check before creating the view.
            return new DtlsList();
        }
    }
    
    /**
     * Gets array of all "Dtls" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TaxRecordDetails1[] getDtlsArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Snapshot of all Dtls nodes in document order, copied into an array of matching
            // length.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TaxRecordDetails1> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TaxRecordDetails1>();
            get_store().find_all_element_users(DTLS$6, targetList);
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TaxRecordDetails1[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TaxRecordDetails1[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "Dtls" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TaxRecordDetails1 getDtlsArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TaxRecordDetails1 target = null;
            // Counts only Dtls children from zero. A missing index throws instead of returning
            // null.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TaxRecordDetails1)get_store().find_element_user(DTLS$6, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "Dtls" element
     */
    public int sizeOfDtlsArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Zero when no Dtls is present.
            return get_store().count_elements(DTLS$6);
        }
    }
    
    /**
     * Sets array of all "Dtls" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setDtlsArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TaxRecordDetails1[] dtlsArray)
    {
        check_orphaned();
        // Replaces the full run of Dtls children with the array's contents; an empty array removes
        // them all.
        arraySetterHelper(dtlsArray, DTLS$6);
    }
    
    /**
     * Sets ith "Dtls" element
     */
    public void setDtlsArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TaxRecordDetails1 dtls)
    {
        // Array-item write into an existing Dtls at i, so i must be below sizeOfDtlsArray.
        generatedSetterHelperImpl(dtls, DTLS$6, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Dtls" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TaxRecordDetails1 insertNewDtls(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TaxRecordDetails1 target = null;
            // Inserts before the current element at i, shifting it and later ones up by one.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TaxRecordDetails1)get_store().insert_element_user(DTLS$6, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Dtls" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TaxRecordDetails1 addNewDtls()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TaxRecordDetails1 target = null;
            // Appends after the last Dtls, preserving call order.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TaxRecordDetails1)get_store().add_element_user(DTLS$6);
            return target;
        }
    }
    
    /**
     * Removes the ith "Dtls" element
     */
    public void removeDtls(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later Dtls move down one index, so remove from the highest index first when deleting
            // several.
            get_store().remove_element(DTLS$6, i);
        }
    }
}
