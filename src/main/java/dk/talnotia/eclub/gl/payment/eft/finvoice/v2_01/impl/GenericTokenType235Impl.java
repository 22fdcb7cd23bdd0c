/*
 * XML Type:  genericTokenType2_35
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType235
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.impl;
/**
 * An XML genericTokenType2_35(@).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType235.
 */
public class GenericTokenType235Impl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType235
{
    /**
     * Stays at 1 so serialized holders of this class remain readable.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * A false flag means the base holder stores plain simple content; this class has no checks of
     * its own.
     */
    public GenericTokenType235Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * Protected form for subtypes that set the flag themselves.
     */
    protected GenericTokenType235Impl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
