/*
 * XML Type:  PartyType3Code
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.08
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PartyType3Code
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.impl;
/**
 * An XML PartyType3Code(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.08).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PartyType3Code.
 */
public class PartyType3CodeImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PartyType3Code
{
    /**
     * Fixed serialization version for this enumeration holder. Changing it makes instances
     * serialized under the current value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    
    public PartyType3CodeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // The public constructor always passes false as the base-class flag. It binds the new
        // holder to the schema type the caller supplies.
        super(sType, false);
    }
    
    protected PartyType3CodeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        // Lets a subclass choose the base-class flag itself. Both arguments are forwarded
        // unchanged, so the flag means whatever the base class gives it.
        super(sType, b);
    }
}
