/*
 * XML Type:  epiMonetaryAmount
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiMonetaryAmount
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.impl;
/**
 * An XML epiMonetaryAmount(@).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiMonetaryAmount.
 */
public class EpiMonetaryAmountImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiMonetaryAmount
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The public constructor always passes false as the second base-class flag; the amount is held
     * as text, not as a number.
     */
    public EpiMonetaryAmountImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * Lets a subclass choose the second flag passed to JavaStringHolderEx.
     */
    protected EpiMonetaryAmountImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
