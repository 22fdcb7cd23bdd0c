/*
 * XML Type:  genericStringType2_48
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType248
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.impl;
/**
 * An XML genericStringType2_48(@).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType248.
 */
public class GenericStringType248Impl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType248
{
    /**
     * Serialization version kept at 1 for compatibility with instances serialized earlier.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Uses false so the base holder treats the value as plain simple content; the restriction's
     * own facets arrive through sType.
     */
    public GenericStringType248Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * Subtypes use this form to pass their own content flag.
     */
    protected GenericStringType248Impl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
