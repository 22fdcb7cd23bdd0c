/*
 * XML Type:  ISODateTime
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.054.001.02
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ISODateTime
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.impl;
/**
 * An XML ISODateTime(@urn:iso:std:iso:20022:tech:xsd:camt.054.001.02).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ISODateTime.
 */
public class ISODateTimeImpl extends org.apache.xmlbeans.impl.values.JavaGDateHolderEx implements dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ISODateTime
{
    /**
     * Fixed serialization version so the serialized form stays the same across rebuilds of an
     * unchanged class.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Uses the same date holder base as the plain date type, with the flag fixed at false; the
     * stored date and time value is managed entirely by the superclass.
     */
    public ISODateTimeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * Subclasses pick the flag; it is forwarded without change.
     */
    protected ISODateTimeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
