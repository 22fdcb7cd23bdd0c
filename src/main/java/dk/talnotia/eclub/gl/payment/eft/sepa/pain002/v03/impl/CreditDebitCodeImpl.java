/*
 * XML Type:  CreditDebitCode
 * Namespace: urn:iso:std:iso:20022:tech:xsd:pain.002.001.03
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CreditDebitCode
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.impl;
/**
 * An XML CreditDebitCode(@urn:iso:std:iso:20022:tech:xsd:pain.002.001.03).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CreditDebitCode.
 */
public class CreditDebitCodeImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CreditDebitCode
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Builds a value bound to sType; the enumeration-holder base class limits the text to the
     * values that schema type lists, and false goes to the base constructor's flag.
     */
    public CreditDebitCodeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * Protected overload through which a subclass passes its own flag to the base constructor.
     */
    protected CreditDebitCodeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
