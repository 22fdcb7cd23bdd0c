/*
 * XML Type:  CurrencyCodeContentType
 * Namespace: urn:un:unece:uncefact:codelist:specification:54217:2001
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CurrencyCodeContentType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * An XML CurrencyCodeContentType(@urn:un:unece:uncefact:codelist:specification:54217:2001).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CurrencyCodeContentType.
 */
public class CurrencyCodeContentTypeImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CurrencyCodeContentType
{
    private static final long serialVersionUID = 1L;
    
    public CurrencyCodeContentTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // Passes false as the second constructor argument. The attribute-carrying
        // CurrencyCodeTypeImpl passes true, and this type defines no attribute accessors, so the
        // code value is its only content.
        super(sType, false);
    }
    
    /**
     * Lets a subclass choose that flag itself instead of having false fixed.
     */
    protected CurrencyCodeContentTypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
