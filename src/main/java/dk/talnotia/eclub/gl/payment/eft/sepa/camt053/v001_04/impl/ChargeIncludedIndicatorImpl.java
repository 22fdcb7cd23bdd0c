/*
 * XML Type:  ChargeIncludedIndicator
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ChargeIncludedIndicator
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.impl;
/**
 * An XML ChargeIncludedIndicator(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.04).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ChargeIncludedIndicator.
 */
public class ChargeIncludedIndicatorImpl extends org.apache.xmlbeans.impl.values.JavaBooleanHolderEx implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ChargeIncludedIndicator
{
    /**
     * The serialization version is fixed, so Java serialization does not compute one from the
     * class shape.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * This public constructor builds the boolean value holder. It always passes false as the base
     * holder's flag.
     */
    public ChargeIncludedIndicatorImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * This works like the public constructor but lets a subclass choose the flag, which goes
     * unchanged to JavaBooleanHolderEx.
     */
    protected ChargeIncludedIndicatorImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
