/*
 * XML Type:  AnyBICIdentifier
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.02
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.AnyBICIdentifier
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.impl;
/**
 * An XML AnyBICIdentifier(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.02).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.AnyBICIdentifier.
 */
public class AnyBICIdentifierImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.AnyBICIdentifier
{
    /**
     * Fixed serialization version, so serialized instances stay compatible only while it is left
     * unchanged.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Holds the identifier as a string. Storage and any facet checks come from JavaStringHolderEx,
     * driven by sType. The public form always passes false as the base-class flag.
     */
    public AnyBICIdentifierImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * Protected form that lets subclasses pick the base-class flag instead of the fixed false.
     */
    protected AnyBICIdentifierImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
