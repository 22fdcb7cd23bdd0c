/*
 * XML Type:  AmountRangeBoundary1
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.054.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountRangeBoundary1
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.impl;
/**
 * An XML AmountRangeBoundary1(@urn:iso:std:iso:20022:tech:xsd:camt.054.001.04).
 *
 * This is a complex type.
 */
public class AmountRangeBoundary1Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountRangeBoundary1
{
    /**
     * Serialization version for this XML-bound value class; it is fixed at 1.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Passes the schema type to XmlComplexContentImpl, which types the BdryAmt and Incl children.
     */
    public AmountRangeBoundary1Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Store keys for the boundary amount and its inclusion flag, both simple-valued children.
     */
    private static final javax.xml.namespace.QName BDRYAMT$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "BdryAmt");
    private static final javax.xml.namespace.QName INCL$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "Incl");
    
    
    /**
     * Gets the "BdryAmt" element
     */
    public java.math.BigDecimal getBdryAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Finds the first BdryAmt child via SimpleValue; a missing boundary gives null, not
            // zero.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BDRYAMT$0, 0);
            if (target == null)
            {
                return null;
            }
            // Converts the element's text to a BigDecimal.
            return target.getBigDecimalValue();
        }
    }
    
    /**
     * Gets (as xml) the "BdryAmt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ImpliedCurrencyAndAmount xgetBdryAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ImpliedCurrencyAndAmount target = null;
            // Returns the ImpliedCurrencyAndAmount node itself for callers that need the typed
            // element; null when absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ImpliedCurrencyAndAmount)get_store().find_element_user(BDRYAMT$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "BdryAmt" element
     */
    public void setBdryAmt(java.math.BigDecimal bdryAmt)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create on index 0, so BdryAmt stays a single child and repeated calls only
            // change its value.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BDRYAMT$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(BDRYAMT$0);
            }
            target.setBigDecimalValue(bdryAmt);
        }
    }
    
    /**
     * Sets (as xml) the "BdryAmt" element
     */
    public void xsetBdryAmt(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ImpliedCurrencyAndAmount bdryAmt)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ImpliedCurrencyAndAmount target = null;
            // Typed variant of the find-or-create step; set copies the given node's content into
            // the target.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ImpliedCurrencyAndAmount)get_store().find_element_user(BDRYAMT$0, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ImpliedCurrencyAndAmount)get_store().add_element_user(BDRYAMT$0);
            }
            target.set(bdryAmt);
        }
    }
    
    /**
     * Gets the "Incl" element
     */
    public boolean getIncl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Finds the first Incl child; its absence is handled on the next branch.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INCL$2, 0);
            if (target == null)
            {
                // An absent Incl reads as false, the same as an explicit no, so this getter cannot
                // tell the two apart; xgetIncl returns null in the absent case.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "Incl" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.YesNoIndicator xgetIncl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.YesNoIndicator target = null;
            // Returns the YesNoIndicator node itself, or null when Incl is missing. This is the
            // only getter here that shows whether the flag was written at all.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.YesNoIndicator)get_store().find_element_user(INCL$2, 0);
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
            // Find-or-create on the first Incl child, so setting the flag always leaves exactly
            // the value given, even false, present in the document.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INCL$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(INCL$2);
            }
            target.setBooleanValue(incl);
        }
    }
    
    /**
     * Sets (as xml) the "Incl" element
     */
    public void xsetIncl(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.YesNoIndicator incl)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.YesNoIndicator target = null;
            // Typed variant: the given YesNoIndicator's content is copied into the existing or
            // newly appended Incl.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.YesNoIndicator)get_store().find_element_user(INCL$2, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.YesNoIndicator)get_store().add_element_user(INCL$2);
            }
            target.set(incl);
        }
    }
}
