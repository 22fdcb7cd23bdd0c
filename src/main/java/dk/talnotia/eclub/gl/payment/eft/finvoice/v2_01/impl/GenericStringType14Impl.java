/*
 * XML Type:  genericStringType1_4
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType14
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.impl;
/**
 * An XML genericStringType1_4(@).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType14.
 */
public class GenericStringType14Impl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType14
{
    /**
     * Fixed serialization version; keeping it at 1 lets instances serialized by this class be read
     * back by it.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Public constructor for this restriction's schema type; false tells the base string holder
     * the type has plain simple content and no attributes.
     */
    public GenericStringType14Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * Lets a subtype pass its own content flag instead of false.
     */
    protected GenericStringType14Impl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
