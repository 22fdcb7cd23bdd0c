/*
 * XML Type:  UnitCodeContentType
 * Namespace: urn:un:unece:uncefact:codelist:specification:66411:2001
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UnitCodeContentType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * An XML UnitCodeContentType(@urn:un:unece:uncefact:codelist:specification:66411:2001).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UnitCodeContentType.
 */
public class UnitCodeContentTypeImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UnitCodeContentType
{
    /**
     * Fixed serialization version identifier, compared when an instance is deserialized.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Passes false, unlike UUIDTypeImpl and UnitOfMeasureCodeTypeImpl which pass true, matching
     * that this type declares no attribute accessors; its value is the code text alone.
     */
    public UnitCodeContentTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * Subtypes pass their own flag through this protected constructor.
     */
    protected UnitCodeContentTypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
