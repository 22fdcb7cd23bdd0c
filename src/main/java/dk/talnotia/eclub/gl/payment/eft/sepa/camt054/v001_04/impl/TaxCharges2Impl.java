/*
 * XML Type:  TaxCharges2
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.054.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TaxCharges2
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.impl;
/**
 * An XML TaxCharges2(@urn:iso:std:iso:20022:tech:xsd:camt.054.001.04).
 *
 * This is a complex type.
 */
public class TaxCharges2Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TaxCharges2
{
    private static final long serialVersionUID = 1L;
    
    public TaxCharges2Impl(org.apache.xmlbeans.SchemaType sType)
    {
        // Forwards the schema type; Id, Rate and Amt are all kept as child elements in the store
        // rather than as fields.
        super(sType);
    }
    
    /**
     * Three child names; each lookup matches namespace and local name together.
     */
    private static final javax.xml.namespace.QName ID$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "Id");
    private static final javax.xml.namespace.QName RATE$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "Rate");
    /**
     * This Amt name is separate from the constants used by other classes in the package.
     */
    private static final javax.xml.namespace.QName AMT$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "Amt");
    
    
    /**
     * Gets the "Id" element
     */
    public java.lang.String getId()
    {
        // Lock held across lookup and read so the result reflects one store state.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Only the Id child at index 0 is read.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ID$0, 0);
            if (target == null)
            {
                // Absent Id yields null; getStringValue is used only when the child exists.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Id" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text xgetId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text target = null;
            // Returns the Max35Text node or null, not its text.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text)get_store().find_element_user(ID$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "Id" element
     */
    public boolean isSetId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for a count of one or more.
            return get_store().count_elements(ID$0) != 0;
        }
    }
    
    /**
     * Sets the "Id" element
     */
    public void setId(java.lang.String id)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create keeps exactly one Id after any number of setId calls on an object
            // that started with none or one.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ID$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ID$0);
            }
            // Overwrites the previous text of the Id child.
            target.setStringValue(id);
        }
    }
    
    /**
     * Sets (as xml) the "Id" element
     */
    public void xsetId(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text id)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text target = null;
            // Same lookup and append order as setId, typed as Max35Text.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text)get_store().find_element_user(ID$0, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text)get_store().add_element_user(ID$0);
            }
            // Assigns the argument's value with set.
            target.set(id);
        }
    }
    
    /**
     * Unsets the "Id" element
     */
    public void unsetId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Id child only; Rate and Amt are unaffected.
            get_store().remove_element(ID$0, 0);
        }
    }
    
    /**
     * Gets the "Rate" element
     */
    public java.math.BigDecimal getRate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Rate is read as a number from the first Rate child.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RATE$2, 0);
            if (target == null)
            {
                // Absent Rate returns null, so a null check distinguishes a missing rate from a
                // zero rate.
                return null;
            }
            // getBigDecimalValue parses the element text as a decimal, for example text 25.5 gives
            // a BigDecimal of 25.5.
            return target.getBigDecimalValue();
        }
    }
    
    /**
     * Gets (as xml) the "Rate" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PercentageRate xgetRate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PercentageRate target = null;
            // The typed PercentageRate node, or null when there is no Rate.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PercentageRate)get_store().find_element_user(RATE$2, 0);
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
            // Presence test by count.
            return get_store().count_elements(RATE$2) != 0;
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
            // Reuses an existing Rate child if present; otherwise one is appended below.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RATE$2, 0);
            if (target == null)
            {
                // First call on an object without Rate, for example setRate(new BigDecimal("25")),
                // creates the child here before the value is written.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(RATE$2);
            }
            // Writes the decimal into the Rate child, replacing any earlier value.
            target.setBigDecimalValue(rate);
        }
    }
    
    /**
     * Sets (as xml) the "Rate" element
     */
    public void xsetRate(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PercentageRate rate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PercentageRate target = null;
            // Typed counterpart of setRate with the same find-then-append order.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PercentageRate)get_store().find_element_user(RATE$2, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PercentageRate)get_store().add_element_user(RATE$2);
            }
            // Assigns the PercentageRate argument's value through set.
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
            // Removes the Rate child at index 0.
            get_store().remove_element(RATE$2, 0);
        }
    }
    
    /**
     * Gets the "Amt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ActiveOrHistoricCurrencyAndAmount getAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ActiveOrHistoricCurrencyAndAmount target = null;
            // Amt is a complex child, so the node itself is returned instead of a converted value.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ActiveOrHistoricCurrencyAndAmount)get_store().find_element_user(AMT$4, 0);
            if (target == null)
            {
                // No Amt child gives null.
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
            // True when at least one Amt child exists.
            return get_store().count_elements(AMT$4) != 0;
        }
    }
    
    /**
     * Sets the "Amt" element
     */
    public void setAmt(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ActiveOrHistoricCurrencyAndAmount amt)
    {
        // No lock or orphan check here; the inherited helper handles the Amt child at index 0 with
        // the singleton kind.
        generatedSetterHelperImpl(amt, AMT$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Amt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ActiveOrHistoricCurrencyAndAmount addNewAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ActiveOrHistoricCurrencyAndAmount target = null;
            // Appends even if Amt exists, so calling it while isSetAmt is true leaves two children
            // and getAmt still returns the first.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ActiveOrHistoricCurrencyAndAmount)get_store().add_element_user(AMT$4);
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
            // Removes only the first Amt child.
            get_store().remove_element(AMT$4, 0);
        }
    }
}
