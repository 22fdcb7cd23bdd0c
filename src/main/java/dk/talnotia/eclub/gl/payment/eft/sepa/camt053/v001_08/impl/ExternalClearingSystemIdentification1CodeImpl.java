/*
 * XML Type:  ExternalClearingSystemIdentification1Code
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.08
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ExternalClearingSystemIdentification1Code
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.impl;
/**
 * An XML ExternalClearingSystemIdentification1Code(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.08).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ExternalClearingSystemIdentification1Code.
 */
public class ExternalClearingSystemIdentification1CodeImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ExternalClearingSystemIdentification1Code
{
    /**
     * Deserialization compares this fixed value, so changing it makes every instance serialized
     * under the current number fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The supplied schema type carries the facets that the inherited string holder checks each
     * value against, and the flag is always false on this path.
     */
    public ExternalClearingSystemIdentification1CodeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * Only subclasses can reach this overload to choose the flag, which passes to the superclass
     * unchanged.
     */
    protected ExternalClearingSystemIdentification1CodeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
