/*
 * XML Type:  PercentageRate
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.054.001.02
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.PercentageRate
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.impl;
/**
 * An XML PercentageRate(@urn:iso:std:iso:20022:tech:xsd:camt.054.001.02).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.PercentageRate.
 */
public class PercentageRateImpl extends org.apache.xmlbeans.impl.values.JavaDecimalHolderEx implements dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.PercentageRate
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The decimal value and its checks against the restrictions of sType live in
     * JavaDecimalHolderEx; this public constructor always passes false as the flag.
     */
    public PercentageRateImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * Protected variant that forwards the caller's flag unchanged, so subclasses can choose it.
     */
    protected PercentageRateImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
