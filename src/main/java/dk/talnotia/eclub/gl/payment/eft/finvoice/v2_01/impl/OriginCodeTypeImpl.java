/*
 * XML Type:  OriginCodeType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.OriginCodeType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.impl;
/**
 * An XML OriginCodeType(@).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.OriginCodeType.
 */
public class OriginCodeTypeImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.OriginCodeType
{
    /**
     * Fixed serialization version; the value is held by the inherited enumeration holder, which
     * limits it to the strings the given schema type enumerates.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Public constructor: binds the value to its schema type and always passes false as the
     * base-class flag.
     */
    public OriginCodeTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * Protected variant lets a subclass choose the flag passed to the enumeration holder.
     */
    protected OriginCodeTypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
