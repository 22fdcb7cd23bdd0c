/*
 * XML Type:  ISODate
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.02
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISODate
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.impl;
/**
 * An XML ISODate(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.02).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISODate.
 */
public class ISODateImpl extends org.apache.xmlbeans.impl.values.JavaGDateHolderEx implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISODate
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Builds a date holder for sType and always passes false as the second argument of
     * JavaGDateHolderEx.
     */
    public ISODateImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * Lets subclasses choose the second argument that the public constructor fixes to false; b is
     * forwarded unchanged.
     */
    protected ISODateImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        // No own state is added; the date value is held by the base class.
        super(sType, b);
    }
}
