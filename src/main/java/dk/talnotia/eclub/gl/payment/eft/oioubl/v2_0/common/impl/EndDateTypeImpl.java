/*
 * XML Type:  EndDateType
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.EndDateType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * An XML EndDateType(@urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.EndDateType.
 */
public class EndDateTypeImpl extends org.apache.xmlbeans.impl.values.JavaGDateHolderEx implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.EndDateType
{
    /**
     * Fixed at 1 so serialized instances stay compatible.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Always passes true as the date holder's second argument; parsing and reading the date value
     * come from the base class, as this type declares no attributes.
     */
    public EndDateTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, true);
    }
    
    protected EndDateTypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        // Lets a subclass pick that second argument itself.
        super(sType, b);
    }
    
    
}
