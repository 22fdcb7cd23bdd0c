/*
 * XML Type:  ChargeBearerType1Code
 * Namespace: urn:iso:std:iso:20022:tech:xsd:pain.008.001.02
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.ChargeBearerType1Code
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.impl;
/**
 * An XML ChargeBearerType1Code(@urn:iso:std:iso:20022:tech:xsd:pain.008.001.02).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.ChargeBearerType1Code.
 */
public class ChargeBearerType1CodeImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.ChargeBearerType1Code
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Builds the holder for the given schema type with the flag fixed to false. The inherited
     * holder keeps the string value and checks it against that type's enumeration.
     */
    public ChargeBearerType1CodeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * Works like the public constructor, but a subclass chooses the flag, which goes to the
     * superclass unchanged.
     */
    protected ChargeBearerType1CodeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
