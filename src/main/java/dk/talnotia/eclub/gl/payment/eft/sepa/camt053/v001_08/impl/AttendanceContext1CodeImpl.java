/*
 * XML Type:  AttendanceContext1Code
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.08
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.AttendanceContext1Code
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.impl;
/**
 * An XML AttendanceContext1Code(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.08).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.AttendanceContext1Code.
 */
public class AttendanceContext1CodeImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.AttendanceContext1Code
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Holds one value from the enumeration declared on sType; the superclass maps between the
     * element text and the matching enumeration constant. The public constructor always passes
     * false for the flag.
     */
    public AttendanceContext1CodeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * Lets a subclass choose the flag passed to the superclass instead of the fixed false used by
     * the public constructor.
     */
    protected AttendanceContext1CodeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
