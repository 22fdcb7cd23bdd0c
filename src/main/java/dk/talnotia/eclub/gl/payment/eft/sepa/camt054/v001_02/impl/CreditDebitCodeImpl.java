/*
 * XML Type:  CreditDebitCode
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.054.001.02
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CreditDebitCode
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.impl;
/**
 * An XML CreditDebitCode(@urn:iso:std:iso:20022:tech:xsd:camt.054.001.02).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CreditDebitCode.
 */
public class CreditDebitCodeImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CreditDebitCode
{
    /**
     * Serialization version kept constant for this enumeration holder.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Public entry point for the given enumeration schema type; the base class flag is always
     * false here.
     */
    public CreditDebitCodeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * Protected variant that hands a caller-chosen flag to the same base constructor.
     */
    protected CreditDebitCodeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
