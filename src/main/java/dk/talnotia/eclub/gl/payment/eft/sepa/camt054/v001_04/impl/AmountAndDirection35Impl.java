/*
 * XML Type:  AmountAndDirection35
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.054.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndDirection35
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.impl;
/**
 * An XML AmountAndDirection35(@urn:iso:std:iso:20022:tech:xsd:camt.054.001.04).
 *
 * This is a complex type.
 */
public class AmountAndDirection35Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndDirection35
{
    /**
     * Serialization version for this XML-bound value class; it is fixed at 1.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Passes the schema type to XmlComplexContentImpl, which types the Amt and CdtDbtInd children
     * handled here.
     */
    public AmountAndDirection35Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Store keys for the decimal amount and the credit/debit indicator; both are simple-valued
     * elements, so each has a plain-Java getter and setter and an XML-typed pair.
     */
    private static final javax.xml.namespace.QName AMT$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "Amt");
    private static final javax.xml.namespace.QName CDTDBTIND$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "CdtDbtInd");
    
    
    /**
     * Gets the "Amt" element
     */
    public java.math.BigDecimal getAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Finds the first Amt child through the SimpleValue view. A missing element gives null
            // rather than zero, so callers must tell "no amount" from 0.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(AMT$0, 0);
            if (target == null)
            {
                return null;
            }
            // Converts the element's text to a BigDecimal.
            return target.getBigDecimalValue();
        }
    }
    
    /**
     * Gets (as xml) the "Amt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.NonNegativeDecimalNumber xgetAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.NonNegativeDecimalNumber target = null;
            // Returns the NonNegativeDecimalNumber node itself, for callers that need the
            // schema-typed element instead of a Java number; null when Amt is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.NonNegativeDecimalNumber)get_store().find_element_user(AMT$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "Amt" element
     */
    public void setAmt(java.math.BigDecimal amt)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create, so Amt stays a single child: reuse index 0 if it exists, otherwise
            // append one.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(AMT$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(AMT$0);
            }
            // Stores the BigDecimal as the element's text while the document monitor is held.
            target.setBigDecimalValue(amt);
        }
    }
    
    /**
     * Sets (as xml) the "Amt" element
     */
    public void xsetAmt(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.NonNegativeDecimalNumber amt)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.NonNegativeDecimalNumber target = null;
            // Typed variant of the find-or-create step; set copies the given node's content into
            // the target element.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.NonNegativeDecimalNumber)get_store().find_element_user(AMT$0, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.NonNegativeDecimalNumber)get_store().add_element_user(AMT$0);
            }
            target.set(amt);
        }
    }
    
    /**
     * Gets the "CdtDbtInd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CreditDebitCode.Enum getCdtDbtInd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks up the first CdtDbtInd child; null is returned when the indicator is missing.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CDTDBTIND$2, 0);
            if (target == null)
            {
                return null;
            }
            // getEnumValue yields the generic string-enumeration object, which is cast to the
            // CreditDebitCode.Enum generated for this schema type.
            return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CreditDebitCode.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "CdtDbtInd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CreditDebitCode xgetCdtDbtInd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CreditDebitCode target = null;
            // Returns the typed CreditDebitCode node itself, or null when absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CreditDebitCode)get_store().find_element_user(CDTDBTIND$2, 0);
            return target;
        }
    }
    
    /**
     * Sets the "CdtDbtInd" element
     */
    public void setCdtDbtInd(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CreditDebitCode.Enum cdtDbtInd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create on the first CdtDbtInd child, so repeated calls overwrite one element
            // instead of adding more.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CDTDBTIND$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CDTDBTIND$2);
            }
            // Writes the enumeration constant as the element's value.
            target.setEnumValue(cdtDbtInd);
        }
    }
    
    /**
     * Sets (as xml) the "CdtDbtInd" element
     */
    public void xsetCdtDbtInd(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CreditDebitCode cdtDbtInd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CreditDebitCode target = null;
            // Typed variant: the content of the given CreditDebitCode node is copied into the
            // existing or newly appended element.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CreditDebitCode)get_store().find_element_user(CDTDBTIND$2, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CreditDebitCode)get_store().add_element_user(CDTDBTIND$2);
            }
            target.set(cdtDbtInd);
        }
    }
}
