/*
 * XML Type:  genericStringType1_70
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType170
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.impl;
/**
 * An XML genericStringType1_70(@).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType170.
 */
public class GenericStringType170Impl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType170
{
    /**
     * Kept constant so serialized holders of this class stay compatible with it.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The false flag means simple content with no attributes; this class adds no checks, so
     * validity rests entirely on the facets in sType.
     */
    public GenericStringType170Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * Subtypes can call this one to pass a different content flag.
     */
    protected GenericStringType170Impl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
