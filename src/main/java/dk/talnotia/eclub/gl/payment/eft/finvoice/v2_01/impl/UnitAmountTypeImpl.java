/*
 * XML Type:  unitAmountType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmountType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.impl;
/**
 * An XML unitAmountType(@).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmountType.
 */
public class UnitAmountTypeImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmountType
{
    private static final long serialVersionUID = 1L;
    
    public UnitAmountTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // Passes false because unitAmountType is a plain string value without attributes, unlike
        // unitAmount, whose constructor passes true.
        super(sType, false);
    }
    
    protected UnitAmountTypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        // Lets subclasses set the complex-content flag explicitly.
        super(sType, b);
    }
}
