/*
 * XML Type:  IssueDateType
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IssueDateType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * An XML IssueDateType(@urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IssueDateType.
 */
public class IssueDateTypeImpl extends org.apache.xmlbeans.impl.values.JavaGDateHolderEx implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IssueDateType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The date value and its handling live in JavaGDateHolderEx; the public constructor fixes the
     * base flag to true and the protected constructor leaves it to subclasses.
     */
    public IssueDateTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, true);
    }
    
    protected IssueDateTypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
    
    
}
