/*
 * XML Type:  CreditLine2
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CreditLine2
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.impl;
/**
 * An XML CreditLine2(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.04).
 *
 * This is a complex type.
 */
public class CreditLine2Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CreditLine2
{
    /**
     * Fixed serialization version for this complex type.
     */
    private static final long serialVersionUID = 1L;
    
    public CreditLine2Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name for the Incl flag; it has no isSet or unset method here, unlike Amt.
     */
    private static final javax.xml.namespace.QName INCL$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.04", "Incl");
    /**
     * Qualified name for the optional Amt child, the only element here with presence test and
     * removal methods.
     */
    private static final javax.xml.namespace.QName AMT$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.04", "Amt");
    
    
    /**
     * Gets the "Incl" element
     */
    public boolean getIncl()
    {
        // Takes the document's lock so the lookup and the boolean conversion see one consistent
        // tree.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INCL$0, 0);
            if (target == null)
            {
                // A missing Incl reads as false, the same result as an explicit false; xgetIncl
                // returns null when the element is absent, which tells the two cases apart.
                return false;
            }
            // The element text is parsed as a schema boolean, so both "true" and "1" give true.
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "Incl" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TrueFalseIndicator xgetIncl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TrueFalseIndicator target = null;
            // Returns the typed indicator node from the document, or null if Incl is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TrueFalseIndicator)get_store().find_element_user(INCL$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "Incl" element
     */
    public void setIncl(boolean incl)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Look up before adding so repeated setIncl calls overwrite one element, for example
            // setIncl(true) then setIncl(false) leaves a single Incl reading false.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INCL$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(INCL$0);
            }
            target.setBooleanValue(incl);
        }
    }
    
    /**
     * Sets (as xml) the "Incl" element
     */
    public void xsetIncl(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TrueFalseIndicator incl)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TrueFalseIndicator target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TrueFalseIndicator)get_store().find_element_user(INCL$0, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TrueFalseIndicator)get_store().add_element_user(INCL$0);
            }
            // Writes the typed indicator into the existing or newly added Incl node.
            target.set(incl);
        }
    }
    
    /**
     * Gets the "Amt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ActiveOrHistoricCurrencyAndAmount getAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ActiveOrHistoricCurrencyAndAmount target = null;
            // The currency amount is a complex node returned as it sits in the document, so
            // changing its value or currency attribute changes the statement.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ActiveOrHistoricCurrencyAndAmount)get_store().find_element_user(AMT$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Amt" element
     */
    public boolean isSetAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts every Amt child, so this stays true while any Amt is present, even if
            // addNewAmt has added more than one.
            return get_store().count_elements(AMT$2) != 0;
        }
    }
    
    /**
     * Sets the "Amt" element
     */
    public void setAmt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ActiveOrHistoricCurrencyAndAmount amt)
    {
        // Singleton setter mode writes into the first Amt, creating it when absent, so calling it
        // again never produces a second Amt.
        generatedSetterHelperImpl(amt, AMT$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Amt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ActiveOrHistoricCurrencyAndAmount addNewAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ActiveOrHistoricCurrencyAndAmount target = null;
            // Always appends, even when an Amt already exists; after two calls getAmt still
            // returns the first one and the second is reachable only through the store.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ActiveOrHistoricCurrencyAndAmount)get_store().add_element_user(AMT$2);
            return target;
        }
    }
    
    /**
     * Unsets the "Amt" element
     */
    public void unsetAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first Amt; with two present, isSetAmt stays true afterwards.
            get_store().remove_element(AMT$2, 0);
        }
    }
}
