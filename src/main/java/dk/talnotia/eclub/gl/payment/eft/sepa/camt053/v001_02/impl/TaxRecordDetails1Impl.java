/*
 * XML Type:  TaxRecordDetails1
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.02
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TaxRecordDetails1
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.impl;
/**
 * An XML TaxRecordDetails1(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.02).
 *
 * This is a complex type.
 */
public class TaxRecordDetails1Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TaxRecordDetails1
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Receives the schema type for this instance and hands it to XmlComplexContentImpl, whose
     * element store backs every accessor below.
     */
    public TaxRecordDetails1Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified names of the two child elements; every find, count, add and remove goes by these
     * names, so the namespace and local name must match the incoming XML exactly or lookups find
     * nothing.
     */
    private static final javax.xml.namespace.QName PRD$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "Prd");
    private static final javax.xml.namespace.QName AMT$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "Amt");
    
    
    /**
     * Gets the "Prd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TaxPeriod1 getPrd()
    {
        // Each accessor runs under the object's monitor so the lookup, cast and return act on one
        // consistent state of the store.
        synchronized (monitor())
        {
            // Fails fast if this object is no longer attached to a live store, before any lookup
            // is tried.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TaxPeriod1 target = null;
            // Index 0 takes the first Prd child; the cast holds because the store creates children
            // of the type the schema declares for Prd.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TaxPeriod1)get_store().find_element_user(PRD$0, 0);
            // A missing element gives null, not an empty TaxPeriod1, so callers must test for null
            // or ask isSetPrd first.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Prd" element
     */
    public boolean isSetPrd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts instead of fetching, so the check never creates an element; zero children
            // means Prd is absent.
            return get_store().count_elements(PRD$0) != 0;
        }
    }
    
    /**
     * Sets the "Prd" element
     */
    public void setPrd(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TaxPeriod1 prd)
    {
        // The singleton kind makes the helper replace the child at index 0, or add one when none
        // exists, so repeated calls leave a single Prd.
        generatedSetterHelperImpl(prd, PRD$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Prd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TaxPeriod1 addNewPrd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TaxPeriod1 target = null;
            // add_element_user appends a fresh empty child on every call, so calling this while a
            // Prd already exists leaves two; setPrd replaces instead.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TaxPeriod1)get_store().add_element_user(PRD$0);
            return target;
        }
    }
    
    /**
     * Unsets the "Prd" element
     */
    public void unsetPrd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Prd child, the same position getPrd reads; with no Prd present
            // there is nothing at index 0 to remove.
            get_store().remove_element(PRD$0, 0);
        }
    }
    
    /**
     * Gets the "Amt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ActiveOrHistoricCurrencyAndAmount getAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ActiveOrHistoricCurrencyAndAmount target = null;
            // Same lookup as for Prd: first Amt child by name, cast to the declared type, with
            // null meaning the element is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ActiveOrHistoricCurrencyAndAmount)get_store().find_element_user(AMT$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Amt" element
     */
    public void setAmt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ActiveOrHistoricCurrencyAndAmount amt)
    {
        // Replaces the Amt at index 0, or adds one when absent, so the record keeps a single
        // amount.
        generatedSetterHelperImpl(amt, AMT$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Amt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ActiveOrHistoricCurrencyAndAmount addNewAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ActiveOrHistoricCurrencyAndAmount target = null;
            // Appends a new empty Amt on each call; fill in the returned object, since an existing
            // Amt is not reused.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ActiveOrHistoricCurrencyAndAmount)get_store().add_element_user(AMT$2);
            return target;
        }
    }
}
