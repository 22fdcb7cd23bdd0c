/*
 * XML Type:  BICFIIdentifier
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.054.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BICFIIdentifier
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.impl;
/**
 * An XML BICFIIdentifier(@urn:iso:std:iso:20022:tech:xsd:camt.054.001.04).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BICFIIdentifier.
 */
public class BICFIIdentifierImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BICFIIdentifier
{
    /**
     * Serialization version for this string-valued type; it is fixed at 1.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Public constructor used by the type system; it always passes false as the JavaStringHolderEx
     * flag.
     */
    public BICFIIdentifierImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * Protected constructor that lets a subclass supply its own flag to JavaStringHolderEx.
     */
    protected BICFIIdentifierImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
