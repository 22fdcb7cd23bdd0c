/*
 * XML Type:  genericTokenType0_14
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType014
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.impl;
/**
 * An XML genericTokenType0_14(@).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType014.
 */
public class GenericTokenType014Impl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType014
{
    /**
     * Stays at 1 so that serialized instances remain readable by this class.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * False makes this a simple-content holder with no attributes; all value checks come from
     * sType.
     */
    public GenericTokenType014Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * Lets a subtype choose the content flag.
     */
    protected GenericTokenType014Impl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
