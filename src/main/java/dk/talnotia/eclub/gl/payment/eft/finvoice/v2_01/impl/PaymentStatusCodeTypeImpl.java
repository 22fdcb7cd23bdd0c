/*
 * XML Type:  PaymentStatusCodeType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentStatusCodeType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.impl;
/**
 * An XML PaymentStatusCodeType(@).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentStatusCodeType.
 */
public class PaymentStatusCodeTypeImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentStatusCodeType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The public constructor always passes false as the base class flag and hands over the schema
     * type unchanged, so every instance created this way starts from the same flag setting.
     */
    public PaymentStatusCodeTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * The protected constructor lets a subclass or code in this package choose that flag value
     * itself instead of the fixed false.
     */
    protected PaymentStatusCodeTypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
