/*
 * XML Type:  ISODateTime
 * Namespace: urn:iso:std:iso:20022:tech:xsd:pain.001.001.09
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ISODateTime
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.impl;
/**
 * An XML ISODateTime(@urn:iso:std:iso:20022:tech:xsd:pain.001.001.09).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ISODateTime.
 */
public class ISODateTimeImpl extends org.apache.xmlbeans.impl.values.JavaGDateHolderEx implements dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ISODateTime
{
    private static final long serialVersionUID = 1L;
    
    public ISODateTimeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // Same date-holder base as ISODate, but the schema type passed in governs a date-time
        // value.
        super(sType, false);
    }
    
    /**
     * The protected constructor lets a subclass choose the flag that the public one fixes to
     * false.
     */
    protected ISODateTimeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
