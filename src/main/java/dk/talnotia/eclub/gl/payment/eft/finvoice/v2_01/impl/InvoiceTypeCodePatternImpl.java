/*
 * XML Type:  InvoiceTypeCodePattern
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceTypeCodePattern
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.impl;
/**
 * An XML InvoiceTypeCodePattern(@).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceTypeCodePattern.
 */
public class InvoiceTypeCodePatternImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceTypeCodePattern
{
    /**
     * Fixed at 1 so serialization does not compute a version from the class shape.
     */
    private static final long serialVersionUID = 1L;
    
    public InvoiceTypeCodePatternImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // The second argument goes to JavaStringHolderEx. It is false here, where the type carries
        // no attributes; InvoiceTypeCodeTypeImpl, which holds an attribute, passes true.
        super(sType, false);
    }
    
    /**
     * Lets a subclass choose the flag itself instead of taking the fixed false.
     */
    protected InvoiceTypeCodePatternImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
