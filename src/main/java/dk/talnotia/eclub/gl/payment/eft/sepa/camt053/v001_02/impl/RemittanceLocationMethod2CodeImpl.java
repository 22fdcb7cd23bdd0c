/*
 * XML Type:  RemittanceLocationMethod2Code
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.02
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.RemittanceLocationMethod2Code
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.impl;
/**
 * An XML RemittanceLocationMethod2Code(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.02).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.RemittanceLocationMethod2Code.
 */
public class RemittanceLocationMethod2CodeImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.RemittanceLocationMethod2Code
{
    /**
     * Holds one value of the RemittanceLocationMethod2Code enumeration from the camt.053.001.02
     * schema. The inherited string-enumeration holder does all the work, so this class only passes
     * its schema type upward. serialVersionUID is pinned to 1, so the serialized form does not
     * rely on a computed identifier.
     */
    private static final long serialVersionUID = 1L;
    
    public RemittanceLocationMethod2CodeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * Passes b to the superclass unchanged, whereas the public constructor always passes false.
     */
    protected RemittanceLocationMethod2CodeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
