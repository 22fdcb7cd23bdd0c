/*
 * XML Type:  ActualDeliveryDateType
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ActualDeliveryDateType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * An XML ActualDeliveryDateType(@urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ActualDeliveryDateType.
 */
public class ActualDeliveryDateTypeImpl extends org.apache.xmlbeans.impl.values.JavaGDateHolderEx implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ActualDeliveryDateType
{
    /**
     * Fixed serialization version, so serialized instances stay compatible while the class layout
     * is unchanged.
     */
    private static final long serialVersionUID = 1L;
    
    public ActualDeliveryDateTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // The date value is held by the base date holder; this public constructor always passes
        // true as the holder's flag.
        super(sType, true);
    }
    
    protected ActualDeliveryDateTypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        // Forwards the caller's flag unchanged, so subclasses can choose it instead of the fixed
        // true used above.
        super(sType, b);
    }
    
    
}
