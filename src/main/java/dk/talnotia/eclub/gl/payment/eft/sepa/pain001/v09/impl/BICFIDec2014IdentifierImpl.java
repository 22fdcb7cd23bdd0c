/*
 * XML Type:  BICFIDec2014Identifier
 * Namespace: urn:iso:std:iso:20022:tech:xsd:pain.001.001.09
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.BICFIDec2014Identifier
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.impl;
/**
 * An XML BICFIDec2014Identifier(@urn:iso:std:iso:20022:tech:xsd:pain.001.001.09).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.BICFIDec2014Identifier.
 */
public class BICFIDec2014IdentifierImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.BICFIDec2014Identifier
{
    /**
     * Stable serial version for this string holder, matching the other generated value classes.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Creates the holder for one string of sType. Passing false treats the string as an atomic
     * value of its own, not as text nested inside a complex type.
     */
    public BICFIDec2014IdentifierImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * Gives derived types control of the flag, for instance true when a complex type extends this
     * string with attributes.
     */
    protected BICFIDec2014IdentifierImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
