/*
 * XML Type:  ISINIdentifier
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.054.001.02
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ISINIdentifier
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.impl;
/**
 * An XML ISINIdentifier(@urn:iso:std:iso:20022:tech:xsd:camt.054.001.02).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ISINIdentifier.
 */
public class ISINIdentifierImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ISINIdentifier
{
    /**
     * Explicit serialization version, kept constant so that rebuilding an unchanged class does not
     * change its serialized form.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Always passes false as the flag; this class adds no state or checks, so the stored text and
     * any facet handling for sType come from the superclass.
     */
    public ISINIdentifierImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * Subclass entry point that forwards its own flag to the string holder as given.
     */
    protected ISINIdentifierImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
