/*
 * XML Type:  ExternalAccountIdentification1Code
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.08
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ExternalAccountIdentification1Code
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.impl;
/**
 * An XML ExternalAccountIdentification1Code(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.08).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ExternalAccountIdentification1Code.
 */
public class ExternalAccountIdentification1CodeImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ExternalAccountIdentification1Code
{
    /**
     * Serialization matches on this fixed value; altering it makes streams written before the
     * change fail to read back as this class.
     */
    private static final long serialVersionUID = 1L;
    
    public ExternalAccountIdentification1CodeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // The public path never sets the flag to true; the schema type alone decides which facets
        // the inherited holder checks string values against.
        super(sType, false);
    }
    
    /**
     * Subclasses can pick the flag here, and both arguments pass to the superclass unchanged.
     */
    protected ExternalAccountIdentification1CodeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
