/*
 * XML Type:  NumericType
 * Namespace: urn:un:unece:uncefact:data:specification:UnqualifiedDataTypesSchemaModule:2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.NumericType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * An XML NumericType(@urn:un:unece:uncefact:data:specification:UnqualifiedDataTypesSchemaModule:2).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.NumericType.
 */
public class NumericTypeImpl extends org.apache.xmlbeans.impl.values.JavaDecimalHolderEx implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.NumericType
{
    /**
     * Fixed serialization version for this class.
     */
    private static final long serialVersionUID = 1L;
    
    public NumericTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // Passes false, unlike the string types here, so this decimal holder is set up without the
        // attribute-bearing flag. The class adds no accessors.
        super(sType, false);
    }
    
    protected NumericTypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        // Protected variant lets a subclass pick the flag.
        super(sType, b);
    }
}
