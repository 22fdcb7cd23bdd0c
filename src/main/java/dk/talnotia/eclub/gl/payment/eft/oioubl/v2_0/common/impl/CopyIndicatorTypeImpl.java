/*
 * XML Type:  CopyIndicatorType
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CopyIndicatorType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * An XML CopyIndicatorType(@urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CopyIndicatorType.
 */
public class CopyIndicatorTypeImpl extends org.apache.xmlbeans.impl.values.JavaBooleanHolderEx implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CopyIndicatorType
{
    private static final long serialVersionUID = 1L;
    
    public CopyIndicatorTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // The public constructor always passes true as the base class's boolean flag.
        super(sType, true);
    }
    
    /**
     * Lets a subtype choose its own value for the base class's boolean flag instead of the fixed
     * true used above.
     */
    protected CopyIndicatorTypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
    
    
}
