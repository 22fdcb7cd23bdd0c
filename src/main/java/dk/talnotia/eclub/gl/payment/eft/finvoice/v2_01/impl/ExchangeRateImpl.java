/*
 * XML Type:  exchangeRate
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.ExchangeRate
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.impl;
/**
 * An XML exchangeRate(@).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.ExchangeRate.
 */
public class ExchangeRateImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.ExchangeRate
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Creates a string-valued holder; false tells the superclass the type is simple, so no
     * attributes or child elements are managed here.
     */
    public ExchangeRateImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * Gives subclasses control over the same flag rather than the fixed false above.
     */
    protected ExchangeRateImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
