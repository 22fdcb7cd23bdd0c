/*
 * XML Type:  BinaryObjectMimeCodeContentType
 * Namespace: urn:un:unece:uncefact:codelist:specification:IANAMIMEMediaType:2003
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.BinaryObjectMimeCodeContentType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * An XML BinaryObjectMimeCodeContentType(@urn:un:unece:uncefact:codelist:specification:IANAMIMEMediaType:2003).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.BinaryObjectMimeCodeContentType.
 */
public class BinaryObjectMimeCodeContentTypeImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.BinaryObjectMimeCodeContentType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Passes false because this type is a plain string enumeration with no attributes, so its
     * value is simple content; callers read and write it through the constants of
     * BinaryObjectMimeCodeContentType.Enum, as the mimeCode accessors of BinaryObjectTypeImpl do.
     */
    public BinaryObjectMimeCodeContentTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * Lets a subclass choose the complex-content flag itself.
     */
    protected BinaryObjectMimeCodeContentTypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
