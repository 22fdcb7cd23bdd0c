/*
 * XML Type:  AnyBICDec2014Identifier
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.08
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.AnyBICDec2014Identifier
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.impl;
/**
 * An XML AnyBICDec2014Identifier(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.08).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.AnyBICDec2014Identifier.
 */
public class AnyBICDec2014IdentifierImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.AnyBICDec2014Identifier
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Holds a single string value; no member here inspects it, so any length or pattern
     * restriction named by sType is applied by the superclass. The public constructor always
     * passes false for the flag.
     */
    public AnyBICDec2014IdentifierImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * Lets a subclass choose the flag passed to the superclass instead of the fixed false used by
     * the public constructor.
     */
    protected AnyBICDec2014IdentifierImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
