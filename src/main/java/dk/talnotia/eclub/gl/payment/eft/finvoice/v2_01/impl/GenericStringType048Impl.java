/*
 * XML Type:  genericStringType0_48
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType048
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.impl;
/**
 * An XML genericStringType0_48(@).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType048.
 */
public class GenericStringType048Impl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType048
{
    /**
     * Constant serial version, so serialized holders stay readable only while it keeps this value.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Passes sType, whose facets the superclass applies to stored strings, and false to mark
     * simple rather than complex content.
     */
    public GenericStringType048Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * Lets a subclass supply the superclass's complex-content flag, which the public constructor
     * always sets false.
     */
    protected GenericStringType048Impl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
