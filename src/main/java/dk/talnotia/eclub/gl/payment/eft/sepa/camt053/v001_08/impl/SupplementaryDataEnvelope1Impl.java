/*
 * XML Type:  SupplementaryDataEnvelope1
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.08
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SupplementaryDataEnvelope1
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.impl;
/**
 * An XML SupplementaryDataEnvelope1(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.08).
 *
 * This is a complex type.
 */
public class SupplementaryDataEnvelope1Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SupplementaryDataEnvelope1
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Declares no element accessors of its own, so its content is reached only through the methods
     * inherited from XmlComplexContentImpl.
     */
    public SupplementaryDataEnvelope1Impl(org.apache.xmlbeans.SchemaType sType)
    {
        // Passing sType up binds the instance to its schema type, which the inherited store and
        // validation work against.
        super(sType);
    }
    
    
}
