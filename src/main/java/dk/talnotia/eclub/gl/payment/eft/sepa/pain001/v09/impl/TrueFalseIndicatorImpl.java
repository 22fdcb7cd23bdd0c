/*
 * XML Type:  TrueFalseIndicator
 * Namespace: urn:iso:std:iso:20022:tech:xsd:pain.001.001.09
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.TrueFalseIndicator
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.impl;
/**
 * An XML TrueFalseIndicator(@urn:iso:std:iso:20022:tech:xsd:pain.001.001.09).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.TrueFalseIndicator.
 */
public class TrueFalseIndicatorImpl extends org.apache.xmlbeans.impl.values.JavaBooleanHolderEx implements dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.TrueFalseIndicator
{
    /**
     * Fixed serialization version; a value written by a class with a different number fails to
     * deserialize under standard Java serialization.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Holds an xs:boolean value for sType, so the lexical forms true, false, 1 and 0 all map to a
     * Java boolean in the superclass.
     */
    public TrueFalseIndicatorImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * Subclass entry point that forwards the flag instead of fixing it to false.
     */
    protected TrueFalseIndicatorImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
