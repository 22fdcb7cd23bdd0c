/*
 * XML Type:  genericStringType0_100
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0100
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.impl;
/**
 * An XML genericStringType0_100(@).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0100.
 */
public class GenericStringType0100Impl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0100
{
    /**
     * Constant serial version, so serialized holders stay readable only while it keeps this value.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Passes sType, whose facets the superclass applies to stored strings, and false to mark
     * simple rather than complex content.
     */
    public GenericStringType0100Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * Lets a subclass supply the superclass's complex-content flag, which the public constructor
     * always sets false.
     */
    protected GenericStringType0100Impl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
