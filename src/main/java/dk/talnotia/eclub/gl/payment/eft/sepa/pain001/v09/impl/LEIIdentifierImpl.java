/*
 * XML Type:  LEIIdentifier
 * Namespace: urn:iso:std:iso:20022:tech:xsd:pain.001.001.09
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.LEIIdentifier
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.impl;
/**
 * An XML LEIIdentifier(@urn:iso:std:iso:20022:tech:xsd:pain.001.001.09).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.LEIIdentifier.
 */
public class LEIIdentifierImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.LEIIdentifier
{
    /**
     * The serial version is fixed, so instances serialized by this class stay readable for as long
     * as this value is left unchanged.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * XMLBeans builds the holder from the schema type passed in, and the inherited string holder
     * reads its value constraints from that type rather than from this class.
     */
    public LEIIdentifierImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * Lets a subclass pass its own flag to the base holder, while the public constructor always
     * passes false.
     */
    protected LEIIdentifierImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
