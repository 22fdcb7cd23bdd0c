/*
 * XML Type:  genericStringType1_8
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType18
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.impl;
/**
 * An XML genericStringType1_8(@).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType18.
 */
public class GenericStringType18Impl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType18
{
    /**
     * Serialization version for this holder, fixed at 1.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Creates the holder for this restriction with simple content (false); any length or pattern
     * rules come from sType in the base class.
     */
    public GenericStringType18Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * Protected so that only subtypes can choose the content flag.
     */
    protected GenericStringType18Impl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
