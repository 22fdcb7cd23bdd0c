/*
 * XML Type:  EquivalentAmount2
 * Namespace: urn:iso:std:iso:20022:tech:xsd:pain.002.001.03
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.EquivalentAmount2
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.impl;
/**
 * An XML EquivalentAmount2(@urn:iso:std:iso:20022:tech:xsd:pain.002.001.03).
 *
 * This is a complex type.
 */
public class EquivalentAmount2Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.EquivalentAmount2
{
    /**
     * Pinned to 1 so serialized amounts stay readable while the class is unchanged.
     */
    private static final long serialVersionUID = 1L;
    
    public EquivalentAmount2Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Amt and CcyOfTrf are matched on exact namespace and local name; every accessor below works
     * only on the first child with its name.
     */
    private static final javax.xml.namespace.QName AMT$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "Amt");
    private static final javax.xml.namespace.QName CCYOFTRF$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "CcyOfTrf");
    
    
    /**
     * Gets the "Amt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ActiveOrHistoricCurrencyAndAmount getAmt()
    {
        // Locks the tree-wide monitor so this lookup cannot interleave with edits made through
        // other objects of the same document.
        synchronized (monitor())
        {
            // Throws when this object has been detached from its document instead of reading a
            // tree it no longer belongs to.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ActiveOrHistoricCurrencyAndAmount target = null;
            // Returns the first Amt child as a live object, so changes made to it alter this
            // document; null when Amt is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ActiveOrHistoricCurrencyAndAmount)get_store().find_element_user(AMT$0, 0);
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
    public void setAmt(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ActiveOrHistoricCurrencyAndAmount amt)
    {
        // The singleton helper writes into the first Amt and creates it only if missing, so
        // calling this twice still leaves a single Amt.
        generatedSetterHelperImpl(amt, AMT$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Amt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ActiveOrHistoricCurrencyAndAmount addNewAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ActiveOrHistoricCurrencyAndAmount target = null;
            // Always appends a new Amt, even when one exists; after two calls getAmt still returns
            // the first of them.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ActiveOrHistoricCurrencyAndAmount)get_store().add_element_user(AMT$0);
            return target;
        }
    }
    
    /**
     * Gets the "CcyOfTrf" element
     */
    public java.lang.String getCcyOfTrf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The plain getter reads the element's text, while xgetCcyOfTrf hands back the same
            // element as a typed XmlString.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CCYOFTRF$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "CcyOfTrf" element
     */
    public org.apache.xmlbeans.XmlString xgetCcyOfTrf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CCYOFTRF$2, 0);
            // Null when there is no CcyOfTrf; otherwise a live view whose changes write through to
            // the element.
            return target;
        }
    }
    
    /**
     * Sets the "CcyOfTrf" element
     */
    public void setCcyOfTrf(java.lang.String ccyOfTrf)
    {
        // No method here removes CcyOfTrf, so once created the element stays in place.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create: with no CcyOfTrf the element is appended first, then its text is
            // set. For example setCcyOfTrf("EUR") on an empty amount creates CcyOfTrf with text
            // EUR, and a later setCcyOfTrf("USD") overwrites that same element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CCYOFTRF$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CCYOFTRF$2);
            }
            target.setStringValue(ccyOfTrf);
        }
    }
    
    /**
     * Sets (as xml) the "CcyOfTrf" element
     */
    public void xsetCcyOfTrf(org.apache.xmlbeans.XmlString ccyOfTrf)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Same find-or-create order as setCcyOfTrf, but the value comes from another XmlString
            // instead of a Java string.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CCYOFTRF$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(CCYOFTRF$2);
            }
            target.set(ccyOfTrf);
        }
    }
}
