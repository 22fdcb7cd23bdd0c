/*
 * XML Type:  genericStringType15_61
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType1561
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.impl;
/**
 * An XML genericStringType15_61(@).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType1561.
 */
public class GenericStringType1561Impl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType1561
{
    /**
     * Serialization version stays at 1 so earlier serialized holders of this class remain
     * readable.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Passing false marks the value as simple content without attributes; which strings are valid
     * comes from the facets of sType, not from this class.
     */
    public GenericStringType1561Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * Protected form for subtypes that need to choose the content flag themselves.
     */
    protected GenericStringType1561Impl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
