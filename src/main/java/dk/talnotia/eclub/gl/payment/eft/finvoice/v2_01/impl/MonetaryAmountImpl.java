/*
 * XML Type:  monetaryAmount
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.MonetaryAmount
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.impl;
/**
 * An XML monetaryAmount(@).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.MonetaryAmount.
 */
public class MonetaryAmountImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.MonetaryAmount
{
    /**
     * Fixed serialization version; the string value itself is held and stored by the inherited
     * string holder, not by any field declared here.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Public constructor: binds the value to the given schema type and always passes false as the
     * second base-class argument.
     */
    public MonetaryAmountImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * Protected variant for subclasses that need to pass their own flag through to the string
     * holder unchanged.
     */
    protected MonetaryAmountImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
