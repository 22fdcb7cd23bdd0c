/*
 * XML Type:  genericTokenType0_70
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType070
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.impl;
/**
 * An XML genericTokenType0_70(@).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType070.
 */
public class GenericTokenType070Impl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType070
{
    /**
     * Serialization version, kept at 1 for compatibility.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Simple content with no attributes (false); the facets on sType govern which values are
     * allowed.
     */
    public GenericTokenType070Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * Protected so that only derived types choose the content flag.
     */
    protected GenericTokenType070Impl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
