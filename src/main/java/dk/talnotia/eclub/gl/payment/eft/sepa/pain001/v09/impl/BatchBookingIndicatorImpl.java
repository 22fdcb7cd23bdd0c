/*
 * XML Type:  BatchBookingIndicator
 * Namespace: urn:iso:std:iso:20022:tech:xsd:pain.001.001.09
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.BatchBookingIndicator
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.impl;
/**
 * An XML BatchBookingIndicator(@urn:iso:std:iso:20022:tech:xsd:pain.001.001.09).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.BatchBookingIndicator.
 */
public class BatchBookingIndicatorImpl extends org.apache.xmlbeans.impl.values.JavaBooleanHolderEx implements dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.BatchBookingIndicator
{
    /**
     * Stable serial version for the boolean holder, as in the sibling value classes.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Holds one boolean value of sType. False marks it as an atomic value, not the simple content
     * of a complex type.
     */
    public BatchBookingIndicatorImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * Derived types may pass true when a complex type carries this boolean as its simple content.
     */
    protected BatchBookingIndicatorImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
