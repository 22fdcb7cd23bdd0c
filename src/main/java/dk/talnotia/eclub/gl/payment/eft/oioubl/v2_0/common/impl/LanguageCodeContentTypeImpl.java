/*
 * XML Type:  LanguageCodeContentType
 * Namespace: urn:un:unece:uncefact:codelist:specification:5639:1988
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LanguageCodeContentType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * An XML LanguageCodeContentType(@urn:un:unece:uncefact:codelist:specification:5639:1988).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LanguageCodeContentType.
 */
public class LanguageCodeContentTypeImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LanguageCodeContentType
{
    /**
     * An explicit serial version keeps Java from deriving one from the class layout.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Public constructor for plain values of sType; it passes false, whereas the
     * attribute-carrying LatitudeDirectionCodeTypeImpl passes true.
     */
    public LanguageCodeContentTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * Lets subclasses pick the flag; both arguments reach the enumeration holder unchanged.
     */
    protected LanguageCodeContentTypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
