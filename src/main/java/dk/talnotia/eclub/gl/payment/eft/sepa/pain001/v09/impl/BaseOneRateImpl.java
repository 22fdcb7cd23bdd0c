/*
 * XML Type:  BaseOneRate
 * Namespace: urn:iso:std:iso:20022:tech:xsd:pain.001.001.09
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.BaseOneRate
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.impl;
/**
 * An XML BaseOneRate(@urn:iso:std:iso:20022:tech:xsd:pain.001.001.09).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.BaseOneRate.
 */
public class BaseOneRateImpl extends org.apache.xmlbeans.impl.values.JavaDecimalHolderEx implements dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.BaseOneRate
{
    /**
     * A fixed serial version keeps serialized decimal holders compatible with each other.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Holds a single decimal value restricted by sType. False marks it as a standalone atomic
     * value rather than the simple content of a complex type.
     */
    public BaseOneRateImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * Subclasses pass the flag directly, true when a complex type uses this decimal as its
     * content.
     */
    protected BaseOneRateImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
