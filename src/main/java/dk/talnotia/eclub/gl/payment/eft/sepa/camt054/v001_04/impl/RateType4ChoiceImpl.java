/*
 * XML Type:  RateType4Choice
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.054.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.RateType4Choice
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.impl;
/**
 * An XML RateType4Choice(@urn:iso:std:iso:20022:tech:xsd:camt.054.001.04).
 *
 * This is a complex type.
 */
public class RateType4ChoiceImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.RateType4Choice
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Binds this instance to the RateType4Choice schema type through the base class.
     */
    public RateType4ChoiceImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Pctg and Othr are the two alternatives of this choice. No method here enforces that only one
     * is present, so setting one leaves the other in place.
     */
    private static final javax.xml.namespace.QName PCTG$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "Pctg");
    private static final javax.xml.namespace.QName OTHR$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "Othr");
    
    
    /**
     * Gets the "Pctg" element
     */
    public java.math.BigDecimal getPctg()
    {
        // Every accessor follows the same order: take the document monitor, confirm the object is
        // still attached, then touch the store.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Finds the first Pctg child as a plain simple value, which supplies the numeric
            // conversion used below.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PCTG$0, 0);
            if (target == null)
            {
                return null;
            }
            // Converts the element text to a BigDecimal; for example, text 2.5 gives BigDecimal
            // 2.5. A missing element was already turned into null above.
            return target.getBigDecimalValue();
        }
    }
    
    /**
     * Gets (as xml) the "Pctg" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PercentageRate xgetPctg()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PercentageRate target = null;
            // Unlike getPctg, this returns the typed PercentageRate element itself, or null when
            // absent. Callers can then read its raw text or validate it against the schema.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PercentageRate)get_store().find_element_user(PCTG$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "Pctg" element
     */
    public boolean isSetPctg()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more Pctg children. It says nothing about whether Othr is also
            // present.
            return get_store().count_elements(PCTG$0) != 0;
        }
    }
    
    /**
     * Sets the "Pctg" element
     */
    public void setPctg(java.math.BigDecimal pctg)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks for an existing Pctg first, so repeated calls overwrite one element instead of
            // adding more.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PCTG$0, 0);
            if (target == null)
            {
                // Creates the element only when the lookup found none.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PCTG$0);
            }
            // Because the value is written after the lookup, an existing Pctg keeps its place and
            // only its text changes.
            target.setBigDecimalValue(pctg);
        }
    }
    
    /**
     * Sets (as xml) the "Pctg" element
     */
    public void xsetPctg(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PercentageRate pctg)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PercentageRate target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PercentageRate)get_store().find_element_user(PCTG$0, 0);
            if (target == null)
            {
                // Uses the same find-or-create step as setPctg, so these setters never produce a
                // second Pctg.
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PercentageRate)get_store().add_element_user(PCTG$0);
            }
            // Replaces the stored element's content with that of the given PercentageRate.
            target.set(pctg);
        }
    }
    
    /**
     * Unsets the "Pctg" element
     */
    public void unsetPctg()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first Pctg. Any later Pctg moves to index 0 and becomes what
            // getPctg returns; if there is none, getPctg returns null.
            get_store().remove_element(PCTG$0, 0);
        }
    }
    
    /**
     * Gets the "Othr" element
     */
    public java.lang.String getOthr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(OTHR$2, 0);
            if (target == null)
            {
                return null;
            }
            // Returns the element text as a String, or null when no Othr exists.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Othr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text xgetOthr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text target = null;
            // Returns the typed Max35Text view of Othr, or null when absent. This form gives
            // access to the schema's length facet when validating.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text)get_store().find_element_user(OTHR$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "Othr" element
     */
    public boolean isSetOthr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Follows the same counting rule as isSetPctg.
            return get_store().count_elements(OTHR$2) != 0;
        }
    }
    
    /**
     * Sets the "Othr" element
     */
    public void setOthr(java.lang.String othr)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(OTHR$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(OTHR$2);
            }
            // Uses the same find-or-create step as setPctg. Any Pctg stays, so switching this
            // choice from a percentage to another type also needs unsetPctg.
            target.setStringValue(othr);
        }
    }
    
    /**
     * Sets (as xml) the "Othr" element
     */
    public void xsetOthr(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text othr)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text)get_store().find_element_user(OTHR$2, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text)get_store().add_element_user(OTHR$2);
            }
            // Replaces the content of the existing or newly created Othr with that of the given
            // Max35Text.
            target.set(othr);
        }
    }
    
    /**
     * Unsets the "Othr" element
     */
    public void unsetOthr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Othr only. A Pctg, if present, is untouched.
            get_store().remove_element(OTHR$2, 0);
        }
    }
}
