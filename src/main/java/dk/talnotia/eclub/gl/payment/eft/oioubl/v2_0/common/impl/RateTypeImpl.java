/*
 * XML Type:  RateType
 * Namespace: urn:un:unece:uncefact:data:specification:UnqualifiedDataTypesSchemaModule:2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.RateType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * An XML RateType(@urn:un:unece:uncefact:data:specification:UnqualifiedDataTypesSchemaModule:2).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.RateType.
 */
public class RateTypeImpl extends org.apache.xmlbeans.impl.values.JavaDecimalHolderEx implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.RateType
{
    /**
     * Represents a RateType value as a decimal. Storage, lexical parsing and validation are all
     * inherited from the XMLBeans decimal holder, and this class only hands its schema type to
     * that base class.
     */
    private static final long serialVersionUID = 1L;
    
    public RateTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // Always passes false as the base holder flag, while the protected constructor lets a
        // subclass choose it.
        super(sType, false);
    }
    
    protected RateTypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
